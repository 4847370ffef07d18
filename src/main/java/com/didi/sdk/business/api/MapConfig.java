/*
 * Holds what MapManager passes to the map engine at start-up. A chaining Builder copies the
 * context, source type and driver-info provider into package-private final fields. Values that are
 * never set stay null. Driver info comes through a provider, which MapManager passes on as a
 * method reference, so each read gets whatever the provider returns at that time.
 */
package com.didi.sdk.business.api;

import android.content.Context;
import com.didi.map.sug.business.data.SugDriverInfo;
import com.didi.sdk.foundation.protobuf.SourceType;

/** What the map engine is started with: source type and the driver info its requests carry. */
public class MapConfig {
    public interface DriverInfoProvider {
        SugDriverInfo getDriverInfo();
    }

    /**
     * Package-private: only classes in this package, such as MapManager, can read these fields.
     */
    final Context context;
    final SourceType sourceType;
    final DriverInfoProvider driverInfoProvider;

    private MapConfig(Builder builder) {
        context = builder.context;
        sourceType = builder.sourceType;
        driverInfoProvider = builder.driverInfoProvider;
    }

    public static class Builder {
        private Context context;
        private SourceType sourceType;
        private DriverInfoProvider driverInfoProvider;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setSourceType(SourceType sourceType) {
            this.sourceType = sourceType;
            return this;
        }

        public Builder setDriverInfoProvider(DriverInfoProvider driverInfoProvider) {
            this.driverInfoProvider = driverInfoProvider;
            return this;
        }

        public MapConfig build() {
            return new MapConfig(this);
        }
    }
}
