// Stand-in for the maker's Apollo SDK: a toggle's state and its experiment parameters.
package com.didichuxing.apollo.sdk;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class Toggle implements IToggle {
    private final String name;
    private final boolean allow;
    private final Map<String, Object> params;

    public Toggle(String name, boolean allow, Map<String, ?> params) {
        this.name = name;
        this.allow = allow;
        this.params = params == null ? new HashMap<>() : new HashMap<>(params);
    }

    @Override
    public boolean allow() {
        return allow;
    }

    public boolean isOn() {
        return allow;
    }

    public boolean isAllowed() {
        return allow;
    }

    public boolean isAllow() {
        return allow;
    }

    @Override
    public IExperiment getExperiment() {
        return new IExperiment() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> T getParam(String key, T defaultValue) {
                Object value = params.get(key);
                if (value == null || (defaultValue != null && !defaultValue.getClass().isInstance(value))) {
                    return defaultValue;
                }
                return (T) value;
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Toggle && name.equals(((Toggle) o).name) && allow == ((Toggle) o).allow
                && params.equals(((Toggle) o).params);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, allow, params);
    }
}
