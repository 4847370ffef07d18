/*
 * Serves as the base for a presenter that drives one wake scene. enterScene stores the scene and
 * its id, then binds a VoicePresenter, whose view events are forwarded to the subclass's
 * onViewEvent. That presenter is held only weakly and is treated as absent once it reports
 * destroyed. clear marks the scene finished, after which getActiveWakeScene returns null;
 * subclasses must implement handleResult and onViewEvent.
 */
package com.didi.map.sdk.assistant.business;

import android.content.Context;

import com.didi.map.sdk.assistant.AssistantSdk;
import com.didi.map.sdk.assistant.business.scene.condition.WakeCondition;
import com.didi.map.sdk.assistant.net.action.ActionResult;
import com.didi.map.sdk.assistant.ui.VoicePresenter;
import com.didi.map.sdk.assistant.ui.VoiceView;
import com.didi.map.sdk.assistant.ui.WakeHost;
import com.didi.map.sdk.assistant.ui.WakeScene;

import java.lang.ref.WeakReference;

public abstract class WakeScenePresenter {

    private static final String TAG = "WakeScenePresenter";
    protected boolean sceneCleared; //场景是否结束

    protected WakeScene wakeScene;
    protected WakeHost wakeHost;
    private WeakReference<VoicePresenter> presenterRef;
    private String sceneId;

    public WakeScenePresenter() {
    }

    /**
     * Even if presenter is null, the scene and id are still stored, but no view events will reach
     * onViewEvent.
     */
    public void enterScene(Context context, String sceneId, WakeScene wakeScene, WakeCondition condition, VoicePresenter presenter) {
        log("enterScene " + wakeScene);
        this.wakeScene = wakeScene;
        this.sceneId = sceneId;
        bindPresenter(presenter);
    }

    public abstract void handleResult(ActionResult result);

    public int getPriority() {
        return 0;
    }

    /**
     * Returns null when no presenter is bound, when the weak reference has been collected, or when
     * the presenter reports destroyed, so callers must check for null.
     */
    protected VoicePresenter getViewPresenter() {
        VoicePresenter presenter = null;
        if (presenterRef != null && presenterRef.get() != null) {
            presenter = presenterRef.get();
            if (presenter.isDestroyed()) {
                presenter = null;
            }
        }
        return presenter;
    }

    void setWakeHost(WakeHost wakeHost) {
        this.wakeHost = wakeHost;
    }

    /**
     * Returns -1 unless a scene has been entered and a host has been set through setWakeHost.
     * After clear, wakeScene is null, so this also returns -1.
     */
    protected long getRetainTime() {

        long hostRemainTime = -1;
        if (wakeScene != null && wakeHost != null) {
            hostRemainTime = wakeHost.getRemainTime();
            log("getWakeSceneRetainTime hostRemainTime=" + hostRemainTime);
        }

        return hostRemainTime;
    }

    protected WakeScene getWakeScene() {
        return wakeScene;
    }

    protected String getSceneId() {
        return sceneId;
    }

    public String getTitle() {
        return null;
    }

    protected abstract void onViewEvent(VoiceView view, int event);

    /**
     * Each successful bind replaces the weak reference and registers a new listener on the
     * presenter. Only onViewEvent is forwarded; the added, removed and updated callbacks do
     * nothing.
     */
    void bindPresenter(VoicePresenter presenter) {
        if (presenter == null) {
            log("bindDidiVoiceViewPresenter failed for presenter is null");
            return;
        }
        this.presenterRef = new WeakReference<>(presenter);
        presenter.setViewEventListener(new VoicePresenter.ViewEventListener() {
            @Override
            public void onViewEvent(VoiceView view, int event) {
                WakeScenePresenter.this.onViewEvent(view, event);
            }

            @Override
            public void onViewAdded(VoiceView viewEvent) {

            }

            @Override
            public void onViewRemoved(VoiceView view) {

            }

            @Override
            public void onViewUpdated(VoiceView view) {

            }
        });
    }

    protected void log(String msg) {
        AssistantSdk.Logger.getInstance().d(TAG, msg);
    }

    /**
     * sceneCleared is never set back to false in this class, so once clear has run, this returns
     * null even if enterScene later stores a new scene.
     */
    public WakeScene getActiveWakeScene() {
        if (sceneCleared) {
            return null;
        } else {
            return wakeScene;
        }
    }

    /**
     * The bound presenter and the scene id are kept; only the scene reference is dropped.
     */
    public void clear() {
        this.sceneCleared = true;
        this.wakeScene = null;
    }

}
