/*
 * Callback interface that is handed a WebParams object once it is ready.
 */
package com.kf.universal.base.config.params;

import com.kf.universal.base.web.WebParams;

public interface PayParamsCallback {
    void onReady(WebParams params);
}
