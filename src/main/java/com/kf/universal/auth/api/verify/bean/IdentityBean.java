package com.kf.universal.auth.api.verify.bean;

import java.io.Serializable;

/** An answer of VerifyService, read by gson. */
public class IdentityBean implements Serializable {
}
