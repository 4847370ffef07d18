/*
 * Gson-mapped reply of the scene card call; the payload sits under the "data" key and stays null
 * when the key is absent.
 */
package com.peltelin.driver.order_serving.serving.component.scenecard.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SceneCardResponse : BaseNetResponse() {
    @SerializedName("data")
    var data: Data? = null

    class Data(
        @SerializedName("right_card") val rightCard: RightCard?,
    ) : Serializable

}
