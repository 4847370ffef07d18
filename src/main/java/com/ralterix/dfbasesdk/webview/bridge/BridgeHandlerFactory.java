/*
 * Picks a handler by scene name and falls back to a no-op handler for unknown scenes, including
 * null, since equals is called on the literal.
 */
package com.ralterix.dfbasesdk.webview.bridge;

public class BridgeHandlerFactory {

    public static BridgeHandler create(String scene, String url, int type, String srcUrl) {
        BridgeHandler handler;
        if ("scene_appeal".equals(scene)) {
            handler = new AppealBridgeHandler(url, type);
        } else if ("scene_sign_face_agreement".equals(scene)) {
            // srcUrl must be non-null here; any occurrence counts, so "va=10" also sets the flag.
            boolean vaFlag = srcUrl.contains("va=1");
            handler = new SignFaceAgreementHandler(vaFlag);
        } else {
            handler = new NoOpBridgeHandler();
        }
        return handler;
    }
}
