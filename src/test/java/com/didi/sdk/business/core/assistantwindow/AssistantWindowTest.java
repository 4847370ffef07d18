/*
 * Checks the assistant window service obtained from ServiceLoader. Show needs the overlay
 * permission, and a shown window moves between floating and expanded. Listeners hear only show and
 * hide. Each test sets the permission through ShadowSettings before showing, and tearDown hides
 * the window so it does not stay shown into another test.
 */
package com.didi.sdk.business.core.assistantwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.business.core.assistantwindow.api.AssistantWindowService;
import com.didi.sdk.business.core.assistantwindow.api.model.WindowOptions;
import com.didichuxing.foundation.spi.ServiceLoader;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class AssistantWindowTest {
    /**
     * Loaded once for each test instance. Every state check below goes through this service.
     */
    private final AssistantWindowService service = ServiceLoader.load(AssistantWindowService.class).get();

    @After
    public void tearDown() {
        service.hide();
    }

    @Test
    public void windowShowsOnlyWithTheOverlayPermission() {
        // Without the overlay permission, show leaves the window neither enabled nor showing.
        ShadowSettings.setCanDrawOverlays(false);
        service.show();
        assertFalse(service.isEnabled());
        assertFalse(service.isShowing());
    }

    @Test
    public void windowShowsExpandsAndHidesTellingItsListeners() {
        List<String> told = new ArrayList<>();
        service.addListener(new AssistantWindowService.WindowListener() {
            @Override
            public void onShow() {
                told.add("show");
            }

            @Override
            public void onHide() {
                told.add("hide");
            }
        });
        ShadowSettings.setCanDrawOverlays(true);
        WindowOptions options = new WindowOptions();
        // Options are applied before show, and only the y offset is set here.
        options.y = 40;
        service.applyOptions(options);
        service.show();
        assertTrue(service.isShowing());
        // A freshly shown window starts out floating rather than expanded.
        assertTrue(service.isFloating());
        service.expand();
        assertTrue(service.isExpanded());
        assertFalse(service.isFloating());
        service.collapse();
        assertTrue(service.isFloating());
        service.hide();
        assertFalse(service.isShowing());
        // Expand and collapse send no listener calls, so only show and hide are reported, in that
        // order.
        assertEquals(List.of("show", "hide"), told);
    }
}
