/*
 * Checks that the bridge handler factory picks a handler by scene name, and how each handler
 * reacts to web messages and to release. The face agreement handler posts events to the static
 * EventBus. This test records those events through a subscriber that is unregistered after each
 * test. The appeal handler instead passes messages to a listener set on it, adding the type given
 * to the factory.
 */
package com.ralterix.dfbasesdk.webview.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ralterix.dfbasesdk.event.SignFaceAgreementEvent;
import com.ralterix.dfbasesdk.utils.EventBus;
import com.ralterix.dfbasesdk.webview.BridgeMessage;
import com.ralterix.dfbasesdk.webview.SignFaceCompleteEvent;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BridgeHandlerTest {
    private final List<Object> posted = new ArrayList<>();
    /**
     * Collects each event posted while registered, in posting order.
     */
    private final EventBus.Subscriber subscriber = posted::add;

    @After
    public void tearDown() {
        EventBus.unregister(subscriber);
    }

    @Test
    public void factoryPicksTheHandlerOfTheScene() {
        assertTrue(BridgeHandlerFactory.create("scene_appeal", "u", 1, null) instanceof AppealBridgeHandler);
        assertTrue(BridgeHandlerFactory.create("scene_sign_face_agreement", "u", 1, "x?va=1") instanceof SignFaceAgreementHandler);
        // An unknown scene falls back to a handler that does nothing.
        assertTrue(BridgeHandlerFactory.create("other", "u", 1, null) instanceof NoOpBridgeHandler);
    }

    @Test
    public void signFaceAgreementPostsTheAnswerThenCompletionAndAnEmptyOneOnReleaseWithoutVa() throws Exception {
        EventBus.register(subscriber);
        BridgeHandler handler = BridgeHandlerFactory.create("scene_sign_face_agreement", "u", 1, "x?va=1");
        // Actions other than signFaceAgreement are not handled.
        assertFalse(handler.handle("close", new JSONObject()));
        assertTrue(handler.handle("signFaceAgreement", new JSONObject().put("agree", 1)));
        // Release posts the completion event after the answer message and the agreement event,
        // giving three in all.
        handler.release();
        assertEquals(3, posted.size());
        assertEquals(1, ((BridgeMessage) posted.get(0)).getData().getInt("agree"));
        assertEquals(Integer.valueOf(1), ((SignFaceAgreementEvent) posted.get(1)).agree);
        assertTrue(posted.get(2) instanceof SignFaceCompleteEvent);
        // With va=0 in the url, release posts an agreement event whose agree is null.
        BridgeHandlerFactory.create("scene_sign_face_agreement", "u", 1, "x?va=0").release();
        assertNull(((SignFaceAgreementEvent) posted.get(3)).agree);
    }

    @Test
    public void appealHandsActionsToItsListenerUntilReleased() throws Exception {
        AbstractBridgeHandler handler = (AbstractBridgeHandler) BridgeHandlerFactory.create("scene_appeal", "https://appeal.example", 2, null);
        List<BridgeMessage> heard = new ArrayList<>();
        handler.setListener(heard::add);
        assertTrue(handler.handle("submit", new JSONObject().put("id", 9)));
        handler.release();
        // A released handler stops handling, and the listener hears nothing more.
        assertFalse(handler.handle("submit", new JSONObject()));
        assertEquals(1, heard.size());
        assertEquals("submit", heard.get(0).getAction());
        // The type of 2 passed to the factory travels in the data next to the original params.
        assertEquals(2, heard.get(0).getData().getInt("type"));
        assertEquals(9, heard.get(0).getData().getJSONObject("params").getInt("id"));
    }

    @Test
    public void fallbackHandlersHandleNothing() {
        assertFalse(new NoOpBridgeHandler().handle("any", null));
        assertFalse(new DelegatingBridgeHandler().handle("any", null));
    }
}
