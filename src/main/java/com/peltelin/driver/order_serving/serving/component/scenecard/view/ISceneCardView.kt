/*
 * The view side of the scene card: a presenter is attached, visibility is set as an int, and card
 * data is set, possibly null.
 */
package com.peltelin.driver.order_serving.serving.component.scenecard.view

import com.peltelin.driver.order_serving.serving.component.scenecard.model.SceneCardResponse
import com.peltelin.driver.order_serving.serving.component.scenecard.presenter.SceneCardPresenter

/** The scene card view of the serving page. */
interface ISceneCardView {
    fun setPresenter(presenter: SceneCardPresenter)

    fun setViewVisible(visibility: Int)

    fun setSceneCardInfo(data: SceneCardResponse.Data?)
}
