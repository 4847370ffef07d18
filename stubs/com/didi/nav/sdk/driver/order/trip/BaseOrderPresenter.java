// Stand-in for the nav SDK: the base of order presenters. Keeps the attached view; one static flag
// tells whether a trip presenter runs.
package com.didi.nav.sdk.driver.order.trip;

import com.didi.nav.sdk.ui.NavView;

public class BaseOrderPresenter {
    private static volatile boolean running;

    protected Object view;

    public BaseOrderPresenter(NavView navView, int type) {
    }

    public void attachView(BaseOrderContract.View view) {
        this.view = view;
    }

    public void start() {
    }

    protected Object getView() {
        return view;
    }

    public static void setRunning(boolean isRunning) {
        running = isRunning;
    }

    public static boolean isRunning() {
        return running;
    }
}
