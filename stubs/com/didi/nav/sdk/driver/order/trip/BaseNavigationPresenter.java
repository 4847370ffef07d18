// Stand-in for the nav SDK: the base of navigation presenters (built on a navigation context).
package com.didi.nav.sdk.driver.order.trip;

import com.didi.nav.sdk.common.navigation.NavigationContext;

public class BaseNavigationPresenter {
    public BaseNavigationPresenter(NavigationContext navigationContext) {
    }
}
