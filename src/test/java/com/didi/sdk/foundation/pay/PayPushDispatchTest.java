/*
 * These tests build encoded push frames and feed them to PushChannel.receive. A frame is an
 * AppPushMessageReq whose type field names the inner message and whose payload holds that
 * message's encoded bytes. The tests check that a driver pay push reaches PayServiceProviderImpl's
 * listeners and PayPushService, and that a typed broad-order listener hears only its own payload
 * type. Each callback is recorded as "oid,isPaid,msg".
 */
package com.didi.sdk.foundation.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.business.api.PayPushService;
import com.didi.sdk.business.api.serving.OrderServingService;
import com.didi.sdk.foundation.protobuf.AppPushMessageReq;
import com.didi.sdk.foundation.protobuf.DriverMsgPayReq;
import com.didi.sdk.foundation.protobuf.DriverOrderCancelledReq;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.foundation.protobuf.PushMessageType;
import com.didi.sdk.foundation.push.didi.listener.broadorder.OrderCancelledDiPushListener;
import com.didi.sdk.push.PushChannel;
import com.squareup.wire.Message;
import com.squareup.wire.Wire;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

/** Push messages reach BusinessPayPushReceiver (found through META-INF/services) and the broad-order listeners. */
@RunWith(RobolectricTestRunner.class)
public class PayPushDispatchTest {

    /**
     * Keeps one formatted string per pay callback, so the tests can assert both the count and the
     * exact text.
     */
    private final List<String> paid = new ArrayList<>();
    private final PayServiceProviderImpl.PayStatusListener payListener =
            (oid, isPaid, msg) -> paid.add(oid + "," + isPaid + "," + msg);

    @Before
    public void setUp() {
        // The listener registry is static, so the listener is added before each test and removed
        // after it; without that, callbacks would leak between tests.
        PayServiceProviderImpl.addPayStatusListener(payListener);
    }

    @After
    public void tearDown() {
        PayServiceProviderImpl.removePayStatusListener(payListener);
    }

    /**
     * Encodes in two layers: the inner Wire message becomes a ByteString payload, and the outer
     * message carries the enum's wire value as its type.
     */
    private static byte[] push(PushMessageType type, Message payload) {
        return new AppPushMessageReq.Builder().type(type.getValue())
                .payload(ByteString.of(payload.toByteArray())).build().toByteArray();
    }

    /**
     * Sends one pay push for oid and returns what receive returns; the first test expects that
     * value to be at least 1.
     */
    private static int payPush(String oid) {
        return PushChannel.receive(MsgType.kMsgTypeAppPushMessageReq,
                push(PushMessageType.kPushMessageTypeDriverMsgPayReq, new DriverMsgPayReq.Builder().oid(oid).build()));
    }

    @Test
    public void payPushMarksOrderPaidAndTellsListeners() {
        assertTrue(payPush("oid-a") >= 1);
        assertEquals(List.of("oid-a,true,The passenger has paid"), paid);
        assertTrue(PayPushService.getInstance().isPaid("oid-a"));
    }

    @Test
    public void repeatIsDroppedOnlyForAKnownOrder() {
        // Expected trace: two pushes for an order the provider does not hold give 2 callbacks.
        // After "oid-known" is put into the order provider, its two pushes add only 1 more, for a
        // total of 3.
        payPush("oid-unknown");
        payPush("oid-unknown");
        assertEquals(2, paid.size());

        OrderServingService.getInstance().getOrderProvider().putOrder("oid-known", new Object());
        payPush("oid-known");
        payPush("oid-known");
        assertEquals(3, paid.size());
    }

    @Test
    public void emptyOidIsIgnored() {
        // A pay push with an empty oid is expected to produce no callback at all.
        payPush("");
        assertTrue(paid.isEmpty());
    }

    @Test
    public void listenersGetOnlyTheirPayloadType() {
        List<Object> cancelled = new ArrayList<>();
        OrderCancelledDiPushListener listener = new OrderCancelledDiPushListener() {
            @Override
            public void onReceived(Wire wire, DriverOrderCancelledReq msg) {
                cancelled.add(msg);
            }
        };
        // The unregister call sits in finally, so a failing receive cannot leave this listener in
        // the static channel for later tests.
        PushChannel.register(listener);
        try {
            PushChannel.receive(MsgType.kMsgTypeAppPushMessageReq,
                    push(PushMessageType.kPushMessageTypeDriverOrderCancelledReq, new DriverOrderCancelledReq.Builder().build()));
            payPush("oid-b");
        } finally {
            PushChannel.unregister(listener);
        }
        // The cancellation listener hears only the cancellation frame and not the pay push after
        // it, while the pay listener records only "oid-b".
        assertEquals(1, cancelled.size());
        assertEquals(List.of("oid-b,true,The passenger has paid"), paid);
    }
}
