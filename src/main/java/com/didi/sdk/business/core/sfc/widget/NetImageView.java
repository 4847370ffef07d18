/*
 * Shows a remote image. Each load clears the view, enqueues an okhttp GET on a shared client and
 * decodes the body into a Bitmap on okhttp's callback thread. It then posts the Bitmap through
 * MainHandler. The url field is the only state shared between the call and its callback, and the
 * posted step shows the bitmap only while that field still matches, so an older reply never
 * overwrites a newer request.
 */
package com.didi.sdk.business.core.sfc.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;
import com.peltelin.driver.util.MainHandler;
import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** An ImageView that shows the picture at a URL, fetched with okhttp; the last URL asked for wins. */
public class NetImageView extends ImageView {
    /**
     * One client for all instances, so every view shares okhttp's connection pool and dispatcher.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private String url;

    public NetImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The URL is recorded before any early return, so a null, empty or malformed URL also discards
     * a load still in flight. For example, after loadUrl(A) then loadUrl(null), A's reply finds
     * url null and is dropped.
     */
    public void loadUrl(String newUrl) {
        url = newUrl;
        setImageDrawable(null);
        if (newUrl == null || newUrl.isEmpty()) {
            return;
        }
        Request request;
        try {
            request = new Request.Builder().url(newUrl).build();
        } catch (IllegalArgumentException e) {
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Bitmap bitmap = response.isSuccessful() && response.body() != null
                        ? BitmapFactory.decodeStream(response.body().byteStream()) : null;
                response.close();
                if (bitmap != null) {
                    MainHandler.post(() -> {
                        if (newUrl.equals(url)) {
                            setImageBitmap(bitmap);
                        }
                    });
                }
            }
        });
    }
}
