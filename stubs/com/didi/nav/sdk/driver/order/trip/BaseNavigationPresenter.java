// Stand-in for the nav SDK: the base of navigation presenters; keeps the navigation context.
package com.didi.nav.sdk.driver.order.trip;

import com.didi.nav.sdk.common.navigation.NavigationContext;

public class BaseNavigationPresenter {
    protected final NavigationContext navigationContext;

    public BaseNavigationPresenter(NavigationContext navigationContext) {
        this.navigationContext = navigationContext;
    }
}
