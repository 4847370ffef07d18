/*
 * Starts the app process. onCreate keeps a static handle to this application, stores it as the app
 * context, runs the init helpers one after another, registers the push listeners and message
 * handlers, and last starts app-state tracking with a foreground listener. Application.onCreate
 * runs before any activity is created.
 */
package com.peltelin.driver.app;

import android.app.Application;
import com.didi.sdk.business.core.safety.collect.push.SafetyCollectDmcDiPushListener;
import com.didi.sdk.business.api.AppStateServiceProvider;
import com.didi.sdk.business.api.dmc.DmcMessageHandlers;
import com.didi.sdk.business.core.broadorder.BroadOrderRecovery;
import com.didi.sdk.business.core.home.push.HomeCenterDialogDmcMsgReceiver;
import com.didi.sdk.push.PushChannel;
import com.didi.sdk.tools.utils.ktx.ContextExtKt;
import com.didiglobal.teemo.Teemo;
import com.peltelin.driver.app.third.apollo.ApolloInitHelper;
import com.peltelin.driver.app.third.config.ConfigInitHelper;
import com.peltelin.driver.app.third.log.LogInitHelper;
import com.peltelin.driver.app.third.map.MapInitHelper;
import com.peltelin.driver.app.third.permission.PermissionInitHelper;

/** The app: starts logging, Apollo, config, map, Teemo and the business layer, in that order. */
public class DriverApplication extends Application {
    private static DriverApplication instance;

    public static DriverApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this line has run.
        instance = this;
        // Set before the helpers run, so later code reading ContextExtKt.getAppContext, such as
        // DriverAppInfoService.getContext, gets this application.
        ContextExtKt.initAppContext(this);
        LogInitHelper.init(this);
        ApolloInitHelper.init(this);
        ConfigInitHelper.init(this);
        MapInitHelper.init(this);
        PermissionInitHelper.init(this);
        Teemo.INSTANCE.init(this);
        PushChannel.register(new SafetyCollectDmcDiPushListener());
        DmcMessageHandlers.registerAll();
        PushChannel.register(new HomeCenterDialogDmcMsgReceiver());
        // The provider is initialised before the foreground listener is added to it.
        AppStateServiceProvider.getInstance().init(this);
        AppStateServiceProvider.getInstance().addForegroundStateChangeListener(new BroadOrderRecovery());
    }
}
