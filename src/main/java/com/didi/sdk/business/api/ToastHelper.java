/*
 * Shows short toasts from any thread. Null or empty text is dropped. Otherwise the toast is built
 * on the app context, right away when already on the main looper, or else posted through
 * MainHandler.
 */
package com.didi.sdk.business.api;

import android.os.Looper;
import android.widget.Toast;
import com.didi.sdk.tools.utils.ktx.ContextExtKt;
import com.peltelin.driver.util.MainHandler;

/** Short toasts over the app context, shown on the main thread. Called as getInstance() and instance. */
public class ToastHelper {
    public static final ToastHelper instance = new ToastHelper();

    public static ToastHelper getInstance() {
        return instance;
    }

    public void showToast(int resId) {
        // Resolves the resource, then goes through the string overload, so a resource whose text
        // is empty shows nothing.
        showToast(ContextExtKt.getAppContext().getString(resId));
    }

    public void showToast(String text) {
        if (text == null || text.isEmpty()) {
            return;
        }
        Runnable show = () -> Toast.makeText(ContextExtKt.getAppContext(), text, Toast.LENGTH_SHORT).show();
        // Toast must be created and shown on a looper thread, so calls from background threads are
        // moved to the main one.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            MainHandler.post(show);
        }
    }
}
