// Stand-in for the maker's Apollo SDK: one feature toggle.
package com.didichuxing.apollo.sdk;

public interface IToggle {
    boolean allow();

    IExperiment getExperiment();

    /** The experiment under its obfuscated name, as some callers ask for it. */
    default IExperiment hundredseventyonejuccsf() {
        return getExperiment();
    }
}
