/*
 * Immutable settings for starting the Apollo client, made through Builder and read field by field
 * in ApolloManager.init. The fields are package-private, so only this package can read them.
 */
package com.didi.sdk.business.api;

import android.app.Application;
import java.util.Map;

/** What the Apollo client is started with: server, namespace and the params sent with each fetch. */
public class ApolloConfig {
    /**
     * Asked for the params when the Apollo client wants them; ApolloManager passes getParams on as
     * a method reference, or null when no provider was set.
     */
    public interface ParamsProvider {
        Map<String, Object> getParams();
    }

    final Application context;
    final String baseUrl;
    final String namespace;
    final ParamsProvider paramsProvider;

    /**
     * Copies the builder's values once, so later setter calls on the same builder do not change a
     * config that is already built.
     */
    private ApolloConfig(Builder builder) {
        context = builder.context;
        baseUrl = builder.baseUrl;
        namespace = builder.namespace;
        paramsProvider = builder.paramsProvider;
    }

    /**
     * Every setter returns the builder, so calls can be chained; anything never set stays null.
     */
    public static class Builder {
        private Application context;
        private String baseUrl;
        private String namespace;
        private ParamsProvider paramsProvider;

        public Builder setContext(Application context) {
            this.context = context;
            return this;
        }

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setNamespace(String namespace) {
            this.namespace = namespace;
            return this;
        }

        public Builder setParamsProvider(ParamsProvider paramsProvider) {
            this.paramsProvider = paramsProvider;
            return this;
        }

        /**
         * Does no checks, so a config built without a baseUrl or namespace is passed on to Apollo
         * as it is.
         */
        public ApolloConfig build() {
            return new ApolloConfig(this);
        }
    }
}
