/*
 * Describes one HTTP call; it is made only through Builder and read field by field by
 * NetRequestManager.send. Builder defaults to POST and keeps params in insertion order. At build
 * time path is chosen over apiName.
 */
package com.didi.sdk.foundation.net;

import com.didichuxing.foundation.rpc.annotation.ThreadType;
import java.util.LinkedHashMap;
import java.util.Map;

/** One HTTP request: host (or the default host setting), path or api name, params, answer thread. */
public class NetRequest {
    final String host;
    final String path;
    final NetRequestType requestType;
    final ThreadType threadType;
    final Map<String, Object> params;

    private NetRequest(Builder builder) {
        host = builder.host;
        // With neither path nor apiName set, path stays null and send resolves to the host alone.
        path = builder.path != null ? builder.path : builder.apiName;
        requestType = builder.requestType;
        threadType = builder.threadType;
        // The map is the builder's own object, so params added to the builder after build() also
        // appear in this request.
        params = builder.params;
    }

    public static class Builder {
        private String host;
        private String path;
        private String apiName;
        private NetRequestType requestType = NetRequestType.POST;
        private ThreadType threadType;
        private final Map<String, Object> params = new LinkedHashMap<>();

        public Builder setHost(String host) {
            this.host = host;
            return this;
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        public Builder setApiName(String apiName) {
            this.apiName = apiName;
            return this;
        }

        public Builder setRequestType(NetRequestType requestType) {
            this.requestType = requestType;
            return this;
        }

        public Builder setThreadType(ThreadType threadType) {
            this.threadType = threadType;
            return this;
        }

        public Builder addParam(String key, Object value) {
            // A repeated key replaces the earlier value but keeps its first position in the order.
            params.put(key, value);
            return this;
        }

        public Builder addParams(Map<String, ?> values) {
            // A null map adds nothing.
            if (values != null) {
                params.putAll(values);
            }
            return this;
        }

        public NetRequest build() {
            return new NetRequest(this);
        }
    }
}
