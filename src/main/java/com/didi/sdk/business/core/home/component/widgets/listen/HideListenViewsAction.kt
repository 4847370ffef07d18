/*
 * Function object that, when invoked, runs HideListenViewsRunnable inline to hide the listener's
 * card views.
 */
package com.didi.sdk.business.core.home.component.widgets.listen

class HideListenViewsAction(val networkListener: NetworkListener): () -> Unit {
    override fun invoke() {
        HideListenViewsRunnable(this).run()
    }
}
