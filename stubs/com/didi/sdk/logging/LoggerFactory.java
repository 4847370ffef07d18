// Stand-in for the maker's logging SDK: hands out loggers named by module and tag.
package com.didi.sdk.logging;

public final class LoggerFactory {
    private LoggerFactory() {
    }

    public static Logger getLogger(String name, String tag) {
        return new Logger(name + "/" + tag);
    }
}
