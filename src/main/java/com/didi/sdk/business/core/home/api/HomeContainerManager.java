package com.didi.sdk.business.core.home.api;

import androidx.lifecycle.MutableLiveData;
import com.didi.sdk.business.api.BusinessLogger;
import com.didi.sdk.business.core.home.api.interfaces.IHomeContainerListener;
import com.didi.sdk.business.core.home.api.model.SFCInfo;
import com.didi.sdk.business.core.home.api.model.SfcStatusModel;
import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetRequest;
import com.didi.sdk.foundation.net.NetRequestCallback;
import com.didi.sdk.foundation.net.NetRequestManager;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The home container's state: the SFC sign info and status that its pages show, and one list of
 * listeners (register/add, unregister/remove) told the title bar's height.
 */
public class HomeContainerManager {
    public static final String SFC_INFO_PATH = "sfc/home/info";
    private static final HomeContainerManager INSTANCE = new HomeContainerManager();

    private final MutableLiveData<SFCInfo> signInfoLiveData = new MutableLiveData<>();
    private final MutableLiveData<SfcStatusModel> statusLiveData = new MutableLiveData<>();
    private final List<IHomeContainerListener> listeners = new CopyOnWriteArrayList<>();
    private int titleBarHeight = -1;
    private boolean dialogShown;

    public static HomeContainerManager getInstance() {
        return INSTANCE;
    }

    public MutableLiveData<SFCInfo> getSignInfoLiveData() {
        return signInfoLiveData;
    }

    public MutableLiveData<SfcStatusModel> getStatusLiveData() {
        return statusLiveData;
    }

    /**
     * Loads the SFC home info from the driver API host: an answer with a status text goes to
     * statusLiveData, any other to signInfoLiveData. A failure is logged and posts nothing.
     */
    public void loadSfcInfo() {
        NetRequest request = new NetRequest.Builder().setPath(SFC_INFO_PATH).setThreadType(ThreadType.MAIN).build();
        NetRequestManager.getInstance().send(request, new NetRequestCallback<JsonObject>() {
            @Override
            public void onReceiveResponse(String id, JsonObject response) {
                Gson gson = new Gson();
                SfcStatusModel status = gson.fromJson(response, SfcStatusModel.class);
                if (status != null && status.getTextInfo() != null && status.getTextInfo().getText() != null) {
                    statusLiveData.setValue(status);
                } else {
                    signInfoLiveData.setValue(gson.fromJson(response, SFCInfo.class));
                }
            }

            @Override
            public void onReceiveError(String id, BaseNetResponse error) {
                BusinessLogger.getInstance().log("HomeContainerManager",
                        "SFC info failed: " + error.errno + " " + error.errmsg);
            }
        });
    }

    /** Adds the listener; it hears the title bar height at once when that is known. */
    public void registerListener(IHomeContainerListener listener) {
        if (listener == null || listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        if (titleBarHeight >= 0) {
            listener.onTitleBarHeightChanged(titleBarHeight);
        }
    }

    public void unregisterListener(IHomeContainerListener listener) {
        listeners.remove(listener);
    }

    public void addListener(IHomeContainerListener listener) {
        registerListener(listener);
    }

    public void removeListener(IHomeContainerListener listener) {
        unregisterListener(listener);
    }

    /** Called by the home container when its title bar's height changes. */
    public void notifyTitleBarHeightChanged(int height) {
        titleBarHeight = height;
        for (IHomeContainerListener listener : listeners) {
            listener.onTitleBarHeightChanged(height);
        }
    }

    /** A page's privacy dialog is on screen. */
    public void notifyDialogShown() {
        dialogShown = true;
    }

    public boolean isDialogShown() {
        return dialogShown;
    }
}
