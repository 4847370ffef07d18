// Stand-in for the maker's logging SDK, logger factory (names kept as written): one logger per name.
package com.didi.sdk.logging;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class hundredseventyonesupfsl {
    private static final Map<String, hundredseventyonefrbaesyr> LOGGERS = new ConcurrentHashMap<>();

    private hundredseventyonesupfsl() {
    }

    public static hundredseventyonefrbaesyr hundredseventyoneecwmvg(String name) {
        return LOGGERS.computeIfAbsent(name, hundredseventyonefrbaesyr::new);
    }
}
