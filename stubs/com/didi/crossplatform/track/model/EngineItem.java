// Stand-in for the maker's cross-platform tracking SDK: an engine indicator, named by the caller.
package com.didi.crossplatform.track.model;

public class EngineItem {
    public static class CommonIndicator {
        public final String name;

        public CommonIndicator(String name) {
            this.name = name;
        }
    }
}
