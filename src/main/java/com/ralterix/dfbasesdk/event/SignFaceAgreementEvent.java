package com.ralterix.dfbasesdk.event;

/** The user's answer to the sign-face agreement; agree is null when there is none. */
public class SignFaceAgreementEvent {
    public final Integer agree;

    public SignFaceAgreementEvent() {
        this.agree = null;
    }

    public SignFaceAgreementEvent(int agree) {
        this.agree = agree;
    }
}
