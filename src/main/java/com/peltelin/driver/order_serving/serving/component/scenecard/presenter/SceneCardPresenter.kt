/*
 * Drives a scene card view from the network: setView attaches the view, onCreatePage hands this
 * presenter back to it, and getSceneCardInfo fetches the card, then shows or hides the view
 * depending on the result. Calling onCreatePage before setView reaches no view.
 */
package com.peltelin.driver.order_serving.serving.component.scenecard.presenter

import android.content.Context
import android.view.View
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.peltelin.driver.order_serving.serving.component.scenecard.model.SceneCardResponse
import com.peltelin.driver.order_serving.serving.component.scenecard.net.SceneCardRequest
import com.peltelin.driver.order_serving.serving.component.scenecard.view.ISceneCardView

class SceneCardPresenter(
    context: Context,
) {

    private var mView: ISceneCardView? = null

    fun setView(view: ISceneCardView) {
        mView = view
    }

    fun onCreatePage() {
        mView?.setPresenter(this)
    }

    fun onDestroyPage() {}

    fun getSceneCardInfo(oid: String) {
        val request = SceneCardRequest()
        // mView is read when the reply arrives, not when the call is made, and if no view is set,
        // each branch does nothing.
        request.getSceneCard(oid, object : NetRequestCallback<SceneCardResponse> {
            override fun onReceiveResponse(tag: String?, response: SceneCardResponse?) {
                // A missing response or any nonzero errno hides the card, just as a transport
                // error does.
                if (response == null || response.errno != 0) {
                    mView?.setViewVisible(View.GONE)
                    return
                }
                mView?.setViewVisible(View.VISIBLE)
                mView?.setSceneCardInfo(response.data)
            }

            override fun onReceiveError(tag: String?, response: BaseNetResponse?) {
                mView?.setViewVisible(View.GONE)
            }

        })
    }
}
