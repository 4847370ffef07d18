/*
 * Answers whether the driver is online by comparing OnlineStateService's current state with the
 * ONLINE state. The answer is read fresh on each call and nothing is cached.
 */
package com.didi.sdk.business.api;

import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider;
import com.didi.sdk.business.core.carstatus.api.OnlineStateService;

/** Whether the driver is online (taking orders), from the online-state service. */
public class DriverStateManager {
    private static final DriverStateManager INSTANCE = new DriverStateManager();

    public static DriverStateManager getInstance() {
        return INSTANCE;
    }

    /**
     * Any state other than ONLINE gives false, including a null state.
     */
    public boolean isOnline() {
        return OnlineStateService.getInstance().getState() == OnlineStateBusinessServiceProvider.State.ONLINE;
    }
}
