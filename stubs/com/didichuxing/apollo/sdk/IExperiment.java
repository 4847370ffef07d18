// Stand-in for the maker's Apollo SDK: the experiment (parameters) of a toggle.
package com.didichuxing.apollo.sdk;

public interface IExperiment {
    /** The parameter under key, or defaultValue when it is missing or of another type. */
    <T> T getParam(String key, T defaultValue);

    /** An int parameter under its obfuscated name, as some callers ask for it. */
    default int hundredseventyoneecwmvg(String key, int defaultValue) {
        return getParam(key, defaultValue);
    }

    /** The experiment group this device falls in: the parameter "hit_group", "" when none. */
    default String getHitGroup() {
        return getParam("hit_group", "");
    }
}
