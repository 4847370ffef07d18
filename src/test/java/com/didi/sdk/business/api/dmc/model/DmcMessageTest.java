/*
 * Checks that DmcMessage copies the envelope fields of a UnifyReq and parses the JSON body into
 * the type that the listener declares. A bare JSONObject gives default envelope values, and a
 * malformed body makes construction throw.
 */
package com.didi.sdk.business.api.dmc.model;

import static org.junit.Assert.assertEquals;

import com.didi.sdk.business.api.hundredseventyonejuccsf.DmcPushListener;
import com.didi.sdk.business.api.push.model.DmcMsg;
import com.didi.sdk.foundation.protobuf.UnifyReq;
import com.google.gson.JsonParseException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DmcMessageTest {
    /**
     * The body type, with the single name field that the JSON sets.
     */
    static class Body {
        String name;
    }

    /**
     * Declares Body as its type argument, which the body is parsed into. Only the type matters
     * here, so onReceived does nothing.
     */
    static class BodyListener implements DmcPushListener<Body> {
        @Override
        public void onReceived(DmcMsg<Body> dmcMsg) {
        }

        @Override
        public int[] getTargetMsgTypes() {
            return new int[] {1};
        }
    }

    @Test
    public void envelopeIsCopiedAndTheBodyTypedByTheListener() throws Exception {
        UnifyReq.Builder builder = new UnifyReq.Builder();
        builder.id = 7;
        builder.msg_id = "m1";
        builder.msg_type = "991003";
        builder.msg_body = "{\"name\":\"a\"}";
        // msg_type is copied as the string "991003", and the body is already parsed when the
        // constructor returns.
        DmcMessage<Body> message = new DmcMessage<>(builder.build(), new BodyListener());
        assertEquals(Integer.valueOf(7), message.id);
        assertEquals("991003", message.msgType);
        assertEquals("a", message.msgBody.name);

        // A JSONObject carries only the body, so the envelope gets UnifyReq's default id and an
        // empty message id.
        DmcMessage<Body> bare = new DmcMessage<>(new JSONObject().put("name", "b"), new BodyListener());
        assertEquals(UnifyReq.DEFAULT_ID, bare.id);
        assertEquals("", bare.msgId);
        assertEquals("b", bare.msgBody.name);
    }

    @Test(expected = JsonParseException.class)
    public void aMalformedBodyThrows() {
        UnifyReq.Builder builder = new UnifyReq.Builder();
        // The JSON stops after the key, so parsing fails and the exception reaches the caller of
        // the constructor.
        builder.msg_body = "{\"name\":";
        new DmcMessage<>(builder.build(), new BodyListener());
    }
}
