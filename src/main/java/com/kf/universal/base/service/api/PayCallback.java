package com.kf.universal.base.service.api;

/** The host's callback for the pay module's results. */
public interface PayCallback {
}
