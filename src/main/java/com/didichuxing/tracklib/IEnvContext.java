package com.didichuxing.tracklib;

import java.util.Map;

/** Gateway URL and headers that the host app supplies. */
public interface IEnvContext {
    String getUrlKop();

    Map<String, String> getKopHeaders();
}
