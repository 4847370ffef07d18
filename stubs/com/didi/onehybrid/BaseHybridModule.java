// Stand-in for the maker's hybrid SDK: the base of a JS-bridge module. The bridge hands a JS call
// to callJsMethod, which runs the module method marked with that JS name.
package com.didi.onehybrid;

import com.didi.onehybrid.container.HybridableContainer;
import com.didi.onehybrid.jsbridge.hundredseventyonedmxqlvsi;
import com.didi.onehybrid.jsbridge.hundredseventyoneissadij;
import java.lang.reflect.Method;
import org.json.JSONObject;

public class BaseHybridModule {
    protected HybridableContainer mHybridContainer;

    public BaseHybridModule(HybridableContainer container) {
        mHybridContainer = container;
    }

    /** Runs the method exported under jsName; false when the module exports none. */
    public boolean callJsMethod(String jsName, JSONObject params, hundredseventyonedmxqlvsi callback) throws Exception {
        for (Method method : getClass().getMethods()) {
            hundredseventyoneissadij export = method.getAnnotation(hundredseventyoneissadij.class);
            if (export != null && export.hundredseventyoneecwmvg().equals(jsName)) {
                method.invoke(this, params, callback);
                return true;
            }
        }
        return false;
    }
}
