// Stand-in for the nav SDK: the base of order presenters. Keeps the nav view, the order phase
// type and the attached view; one static flag tells whether a trip presenter runs.
package com.didi.nav.sdk.driver.order.trip;

import com.didi.nav.sdk.ui.NavView;

public class BaseOrderPresenter {
    private static volatile boolean running;

    protected final NavView navView;
    protected final int type;
    protected Object view;

    public BaseOrderPresenter(NavView navView, int type) {
        this.navView = navView;
        this.type = type;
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
