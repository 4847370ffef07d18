/*
 * Immutable settings for the business logger, assembled through the nested Builder. Each setter
 * stores one value and returns the builder, so calls can be chained. build hands the builder to
 * the private constructor, which copies every value into a final field. Nothing is validated, so
 * any value never set stays null. The log-params map is kept by reference, so later changes to the
 * caller's map show through the config.
 */
package com.didi.sdk.business.api;

import android.content.Context;
import java.util.Map;

/** How the business logger uploads: server, params, driver phone and uid, and the crash text maker. */
public class LogConfig {
    /**
     * Lets the host app turn a caught Throwable into the text that is sent as a crash message.
     */
    public interface CrashMessageProvider {
        String getCrashMessage(Throwable t);
    }

    public final Context context;
    public final Map<String, String> logParams;
    public final String baseUrl;
    public final String phone;
    public final String uid;
    public final CrashMessageProvider crashMessageProvider;

    /**
     * Private, so a LogConfig can only come from Builder.build; it takes whatever the builder
     * holds at that moment.
     */
    private LogConfig(Builder builder) {
        context = builder.context;
        logParams = builder.logParams;
        baseUrl = builder.baseUrl;
        phone = builder.phone;
        uid = builder.uid;
        crashMessageProvider = builder.crashMessageProvider;
    }

    public static class Builder {
        private Context context;
        private Map<String, String> logParams;
        private String baseUrl;
        private String phone;
        private String uid;
        private CrashMessageProvider crashMessageProvider;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setLogParams(Map<String, String> logParams) {
            this.logParams = logParams;
            return this;
        }

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public Builder setUid(String uid) {
            this.uid = uid;
            return this;
        }

        public Builder setCrashMessageProvider(CrashMessageProvider crashMessageProvider) {
            this.crashMessageProvider = crashMessageProvider;
            return this;
        }

        /**
         * Can be called more than once. Each call makes a new config from the builder's current
         * values, so setter calls made later do not change configs already built.
         */
        public LogConfig build() {
            return new LogConfig(this);
        }
    }
}
