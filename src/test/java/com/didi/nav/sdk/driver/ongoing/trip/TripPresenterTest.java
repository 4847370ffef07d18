/*
 * Checks that TripPresenter's start sets BaseOrderPresenter's static running flag. It also checks
 * that getView returns the attached view typed as the trip view, which works only for a view that
 * implements both view contracts.
 */
package com.didi.nav.sdk.driver.ongoing.trip;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.didi.nav.sdk.driver.order.trip.BaseOrderContract;
import com.didi.nav.sdk.driver.order.trip.BaseOrderPresenter;
import com.didi.nav.sdk.ui.NavView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TripPresenterTest {
    /**
     * Combines the order view and the trip view, so one anonymous object can satisfy both.
     */
    interface TripPage extends BaseOrderContract.View, TripContracts.TripView {
    }

    private final TripPresenter presenter = new TripPresenter(new NavView(RuntimeEnvironment.getApplication()));

    @Test
    public void startMarksTheTripRunningAndTheAttachedViewIsTheTripView() {
        TripPage page = new TripPage() {
        };
        // The running flag is static, so it is cleared first to show that start is what sets it.
        BaseOrderPresenter.setRunning(false);
        presenter.attachView(page);
        presenter.start();
        assertTrue(BaseOrderPresenter.isRunning());
        assertSame(page, presenter.getView());
    }

    @Test
    public void aViewThatIsNoTripViewCannotBeReadBack() {
        presenter.attachView(new BaseOrderContract.View() {
        });
        // getView casts the attached view to the trip view. A view that implements only the order
        // contract is accepted by attachView and then throws here.
        assertThrows(ClassCastException.class, presenter::getView);
    }
}
