/*
 * Groups the trip view, navigator and presenter roles as empty interfaces.
 */
package com.didi.nav.sdk.driver.ongoing.trip;

public interface TripContracts {

    interface TripView {

    }

    interface Navigator {

    }

    interface Presenter {

    }
}
