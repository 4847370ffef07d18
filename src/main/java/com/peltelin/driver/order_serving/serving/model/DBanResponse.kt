/*
 * Gson-mapped network response whose nullable data holds a status code and two display strings
 * read from toast_text and has_baned_title.
 */
package com.peltelin.driver.order_serving.serving.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DBanResponse(
        @SerializedName("data")
        val data: Data?
) : BaseNetResponse() {
    /**
     * The fields are non-null in Kotlin, but Gson fills them reflectively, so a missing JSON key
     * can still leave one null.
     */
    class Data(
            @SerializedName("status")
            val status: Int,
            @SerializedName("toast_text")
            val toastText: String,
            @SerializedName("has_baned_title")
            val hasBanedTitle: String
    ) : Serializable
}
