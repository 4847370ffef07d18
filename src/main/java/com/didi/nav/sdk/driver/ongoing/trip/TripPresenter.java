/*
 * Runs an order presenter for a trip and sets the static running flag once its start has run.
 */
package com.didi.nav.sdk.driver.ongoing.trip;

import com.didi.nav.sdk.driver.order.trip.BaseOrderContract;
import com.didi.nav.sdk.driver.order.trip.BaseOrderPresenter;
import com.didi.nav.sdk.ui.NavView;

public class TripPresenter extends BaseOrderPresenter implements TripContracts.Navigator {

    public TripPresenter(NavView view) {
        super(view, 1);
    }

    @Override
    public void attachView(BaseOrderContract.View view) {
        super.attachView(view);
    }

    @Override
    public void start() {
        super.start();
        // Runs after the parent's start, so the flag is set only if super.start() returns without
        // throwing.
        TripPresenter.setRunning(true);
    }

    // The inherited view field holds the trip view attached to this presenter.
    @Override
    protected TripContracts.TripView getView() {
        // Throws ClassCastException when the attached view does not implement
        // TripContracts.TripView.
        return (TripContracts.TripView) view;
    }

}
