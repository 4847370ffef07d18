/*
 * Immutable start-up settings for BusinessManager, made through Builder: a context, an int mode
 * and an optional ready callback. The fields are package-private, for BusinessManager to read.
 */
package com.didi.sdk.business.api;

import android.content.Context;

/** How the business layer starts: its mode and who is told when it is ready. */
public class BusinessConfig {
    public interface Callback {
        void onReady();
    }

    /**
     * Set by the builder, but BusinessManager.init reads only mode and callback.
     */
    final Context context;
    /**
     * Defaults to 0 when setMode is never called.
     */
    final int mode;
    /**
     * May be null; BusinessManager then posts no ready signal.
     */
    final Callback callback;

    private BusinessConfig(Builder builder) {
        context = builder.context;
        mode = builder.mode;
        callback = builder.callback;
    }

    public static class Builder {
        private Context context;
        private int mode;
        private Callback callback;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder setCallback(Callback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * Does no validation; values are copied as they are, including nulls.
         */
        public BusinessConfig build() {
            return new BusinessConfig(this);
        }
    }
}
