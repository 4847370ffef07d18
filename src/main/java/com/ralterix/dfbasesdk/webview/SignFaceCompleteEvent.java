package com.ralterix.dfbasesdk.webview;

/** Posted when the sign-face flow is complete. */
public class SignFaceCompleteEvent {
}
