// Stand-in for the nav SDK: the contract between an order presenter and its view.
package com.didi.nav.sdk.driver.order.trip;

public interface BaseOrderContract {
    interface View {
    }
}
