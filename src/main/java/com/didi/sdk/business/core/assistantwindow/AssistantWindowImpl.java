/*
 * Exposes the assistant window through the AssistantWindowService interface. Every method forwards
 * unchanged to the AssistantWindowManager singleton and keeps no state, so showing, expansion and
 * listener lists all live in the manager.
 */
package com.didi.sdk.business.core.assistantwindow;

import com.didi.sdk.business.core.assistantwindow.api.AssistantWindowService;
import com.didichuxing.foundation.spi.annotation.ServiceProvider;

/**
 * Publishes this class as the provider for AssistantWindowService.
 */
@ServiceProvider(value = AssistantWindowService.class)
public class AssistantWindowImpl implements AssistantWindowService {
    @Override
    public boolean isShowing() {
        // getInstance is fetched on each call rather than cached, so each call reaches whatever
        // instance the manager currently returns.
        return AssistantWindowManager.getInstance().isShowing();
    }

    @Override
    public boolean isEnabled() {
        return AssistantWindowManager.getInstance().isEnabled();
    }

    @Override
    public void addListener(AssistantWindowService.WindowListener listener) {
        AssistantWindowManager.getInstance().addListener(listener);
    }

    @Override
    public void removeListener(AssistantWindowService.WindowListener listener) {
        AssistantWindowManager.getInstance().removeListener(listener);
    }

    @Override
    public void show() {
        AssistantWindowManager.getInstance().show();
    }

    @Override
    public boolean isFloating() {
        return AssistantWindowManager.getInstance().isFloating();
    }

    @Override
    public void hide() {
        AssistantWindowManager.getInstance().hide();
    }

    /**
     * A separate manager call from addListener. How a set listener relates to the added ones is
     * decided inside the manager.
     */
    @Override
    public void setWindowListener(final AssistantWindowService.WindowListener listener) {
        AssistantWindowManager.getInstance().setWindowListener(listener);

    }

    @Override
    public boolean isExpanded() {
        return AssistantWindowManager.getInstance().isExpanded();
    }

    @Override
    public void expand() {
        AssistantWindowManager.getInstance().expand();
    }

    @Override
    public void collapse() {
        AssistantWindowManager.getInstance().collapse();
    }

    @Override
    public void applyOptions(com.didi.sdk.business.core.assistantwindow.api.model.WindowOptions options) {
        AssistantWindowManager.getInstance().applyOptions(options);
    }
}
