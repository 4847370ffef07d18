/*
 * Answers a pushed DMC message by asking the config service to refresh. The message text is
 * ignored and null is passed to refreshConfig.
 */
package com.didi.sdk.business.config.dmc;

import com.didi.sdk.business.api.BusinessServices;
import com.didi.sdk.business.api.dmc.DmcMessageHandler;
import com.didichuxing.foundation.spi.annotation.ServiceProvider;

/**
 * Registers this class as a DmcMessageHandler service provider.
 */
@ServiceProvider(value = DmcMessageHandler.class)
public final class ConfigHandler implements DmcMessageHandler {

    @Override
    public void handleMessage(String message) throws Exception {
        // 收到消息后重新拉取配置，不关心结果
        BusinessServices.getInstance().getConfigService().refreshConfig(null);
    }

    @Override
    public int getMsgType() {
        // Fixed type number this handler reports for itself.
        return 22;
    }
}
