/*
 * Describes where one request goes, as a base URL plus a path. A chaining Builder copies the
 * context, base URL and path into package-private final fields. Nothing is joined or checked here:
 * values that are never set stay null, and combining them is left to the code that reads these
 * fields.
 */
package com.didi.sdk.business.api;

import android.content.Context;

/** One request of ApiClient: base URL and path. */
public class RequestConfig {
    final Context context;
    final String baseUrl;
    final String path;

    private RequestConfig(Builder builder) {
        context = builder.context;
        baseUrl = builder.baseUrl;
        path = builder.path;
    }

    public static class Builder {
        private Context context;
        private String baseUrl;
        private String path;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        public RequestConfig build() {
            return new RequestConfig(this);
        }
    }
}
