// Stand-in for the maker's Apollo SDK, one switch (names kept as written): its state and its
// parameters, read from the toggle it wraps.
package com.didichuxing.apollo.sdk;

public class hundredseventyoneiqkixpdym {
    /** The switch's parameters: the value under a key, or the default. */
    public interface Params {
        <T> T hundredseventyoneecwmvg(String key, T defaultValue);
    }

    private final IToggle toggle;

    hundredseventyoneiqkixpdym(IToggle toggle) {
        this.toggle = toggle;
    }

    public boolean hundredseventyonexmxfbbpc() {
        return toggle.allow();
    }

    public Params hundredseventyonejuccsf() {
        final IExperiment experiment = toggle.getExperiment();
        if (experiment == null) {
            return null;
        }
        return new Params() {
            @Override
            public <T> T hundredseventyoneecwmvg(String key, T defaultValue) {
                return experiment.getParam(key, defaultValue);
            }
        };
    }
}
