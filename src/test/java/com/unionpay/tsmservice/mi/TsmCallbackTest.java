/*
 * Drives the mi callback proxies, the keyboard message handler, the keyboard request builder and
 * AppID parceling under Robolectric, and records what reaches the fake callbacks. The shared
 * delegate turns each result or error into a string in calls, so tests compare the whole ordered
 * list. The keyboard test pairs a local Binder with the proxy's static default implementation. The
 * Binder answers only one transaction code, so the test can see which path each call takes.
 */
package com.unionpay.tsmservice.mi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.util.Base64;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TsmCallbackTest {
    /**
     * JUnit creates a new test instance for each test method, so this list starts empty every
     * time. The default keyboard callback below also writes to it.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * Results are recorded as interfaceId:result and errors as code, a space, then the message. No
     * Binder is involved, so asBinder returns null.
     */
    private final ResultCallback delegate = new ResultCallback() {
        public void onResult(Bundle bundle) {
            calls.add(bundle.getInt("interfaceId") + ":" + bundle.getString("result"));
        }

        public void onError(String code, String message) {
            calls.add(code + " " + message);
        }

        public IBinder asBinder() {
            return null;
        }
    };

    @Test
    public void decodingProxyDecodesTheResultAndPassesErrorsOn() throws Exception {
        // The interface id 7 given here is expected back in every recorded result.
        DecodingCallbackProxy proxy = new DecodingCallbackProxy(new TsmServiceClient("req"), delegate, 7, (byte) 0);
        Bundle bundle = new Bundle();
        // The text is UTF-8 with non-ASCII characters and then Base64-encoded. The expected 卡片 ok
        // shows that the proxy decodes it back to the same UTF-8 text.
        bundle.putString("result", Base64.encodeToString("卡片 ok".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
        proxy.onResult(bundle);
        // A Bundle with no result still reaches the delegate, as 7:null.
        proxy.onResult(new Bundle());
        proxy.onError("10001", "no card");
        assertEquals(List.of("7:卡片 ok", "7:null", "10001 no card"), calls);
    }

    @Test
    public void progressGoesOnceToTheRegisteredCallback() {
        TsmServiceClient client = new TsmServiceClient("req");
        List<Integer> progress = new ArrayList<>();
        ProgressCallback callback = new ProgressCallback() {
            public void onProgress(String code, String message, int value, Bundle bundle) {
                progress.add(value);
            }

            public IBinder asBinder() {
                return null;
            }
        };
        // The callback is registered under req, the same string the client was built with, in the
        // map looked up with 1000.
        TsmServiceClient.getCallbackMap(client, 1000).put("req", callback);
        ProgressCallbackProxy proxy = new ProgressCallbackProxy(client);
        proxy.onProgress("0", "", 40, null);
        // The entry was removed after the first delivery, so this 80 reaches no callback and the
        // map ends up empty.
        proxy.onProgress("0", "", 80, null);
        assertEquals(List.of(40), progress);
        assertTrue(TsmServiceClient.getCallbackMap(client, 1000).isEmpty());
    }

    @Test
    public void keyboardProxySendsEventsOrFallsBackToTheDefault() throws Exception {
        List<String> remote = new ArrayList<>();
        // This Binder stands in for the remote side. It handles only transaction 4 and returns
        // false for any other code. That is the case in which onComplete is expected to reach
        // defaultImpl.
        Binder binder = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                if (code != 4) {
                    return false;
                }
                // Throws if the proxy wrote a different interface token before the arguments.
                data.enforceInterface("com.unionpay.tsmservice.mi.OnSafetyKeyboardCallback");
                remote.add(code + ":" + data.readFloat() + "," + data.readFloat());
                // Without this, reading the reply on the proxy side would not find the
                // no-exception marker.
                reply.writeNoException();
                return true;
            }
        };
        SafetyKeyboardCallbackProxy proxy = new SafetyKeyboardCallbackProxy(binder);
        proxy.onTouch(1.5f, 2.5f);
        // defaultImpl is static, so it is set only after onTouch has gone to the Binder.
        SafetyKeyboardCallbackProxy.defaultImpl = new OnSafetyKeyboardCallback() {
            public void onCancel() { }
            public void onTouch(float x, float y) { }
            public void onStateChanged(int requestType) { }
            public void onError() { }
            public IBinder asBinder() { return null; }

            public void onComplete() {
                calls.add("default complete");
            }
        };
        proxy.onComplete();
        // The static field is cleared before the assertions, so a failing assert cannot leave it
        // set for later tests.
        SafetyKeyboardCallbackProxy.defaultImpl = null;
        assertEquals(List.of("4:1.5,2.5"), remote);
        assertEquals(List.of("default complete"), calls);
        assertSame(binder, proxy.asBinder());
    }

    @Test
    public void keyboardHandlerTakesOnlyItsTwoMessages() {
        KeyboardHandlerCallback callback = new KeyboardHandlerCallback(new SafetyKeyboardManager());
        Handler handler = new Handler(Looper.getMainLooper());
        // The counter is static and shared, so only the change from this baseline is checked.
        int updates = SafetyKeyboardManager.getStateUpdates();
        assertTrue(callback.handleMessage(Message.obtain(handler, 0)));
        assertTrue(callback.handleMessage(Message.obtain(handler, 1)));
        assertFalse(callback.handleMessage(Message.obtain(handler, 2)));
        // Messages 0 and 1 are both handled, but only one of them adds to the state-update count.
        // Message 2 is refused.
        assertEquals(updates + 1, SafetyKeyboardManager.getStateUpdates());
    }

    @Test
    public void builderCopiesWhatWasSet() {
        JSONObject params = new JSONObject();
        SafetyKeyboardManager manager = new SafetyKeyboardManager();
        SafetyKeyboardRequest request = SafetyKeyboardRequestBuilder.create().setManager(manager)
                .setResultCallback(delegate).setJsonParams(params).selectKeyboardMode().build();
        // The timeout and result code were never set, so build is expected to fill in 1000 and
        // 111.
        assertEquals(1000, request.timeoutMillis);
        assertEquals(111, request.resultCode);
        // assertSame shows that the request keeps the very objects it was given, not copies.
        assertSame(manager, request.manager);
        assertSame(delegate, request.resultCallback);
        assertSame(params, request.jsonParams);
    }

    @Test
    public void appIdTravelsThroughAParcel() {
        Parcel parcel = Parcel.obtain();
        new AppID("id", "key").writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // The creator reads the id and then the key in the order writeToParcel wrote them, once
        // the position is rewound.
        AppID copy = (AppID) AppID.CREATOR.createFromParcel(parcel);
        assertEquals("id", copy.getAppId());
        assertEquals("key", copy.getAppKey());
        parcel.recycle();
    }
}
