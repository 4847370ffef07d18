/*
 * Checks that NavigationBarAction.execute hands its own JSONObject and the given click callback
 * straight to the component, compared by identity, not by equality.
 */
package com.didichuxing.ui.core.action;

import static org.junit.Assert.assertSame;

import com.didichuxing.ui.core.UIComponent;

import org.json.JSONObject;
import org.junit.Test;

public class ComponentActionTest {

    @Test
    public void barActionsHandTheirJsonAndCallbackToTheComponent() {
        JSONObject json = new JSONObject();
        UIComponent.UIClickCallback callback = clickId -> { };
        Object[] got = new Object[2];
        // The component is a two-argument lambda that stores what it receives into got, so the
        // asserts can check the exact instances.
        UIComponent component = (j, c) -> {
            got[0] = j;
            got[1] = c;
        };
        new NavigationBarAction(json).execute(component, callback);
        assertSame(json, got[0]);
        assertSame(callback, got[1]);
    }
}
