/*
 * Adapts the shared navigation presenter to the trip presenter contract by handing the navigation
 * context straight to its parent.
 */
package com.didi.nav.sdk.driver.ongoing.trip;

import com.didi.nav.sdk.common.navigation.NavigationContext;
import com.didi.nav.sdk.driver.order.trip.BaseNavigationPresenter;

public class TripBase extends BaseNavigationPresenter implements TripContracts.Presenter {

    public TripBase(NavigationContext navigator) {
        super(navigator);
    }

}
