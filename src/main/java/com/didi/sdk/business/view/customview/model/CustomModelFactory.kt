package com.didi.sdk.business.view.customview.model

import com.google.gson.Gson

object CustomModelFactory {

    const val VIEW_TYPE_INTERCEPT = 1

    /**
     * Parses a dialog's custom-view JSON into the model of its view type; null for an unknown type
     * or data that does not parse.
     */
    fun create(viewType: Int, customViewData: String?): Any? {
        if (customViewData.isNullOrEmpty()) return null
        return when (viewType) {
            VIEW_TYPE_INTERCEPT ->
                runCatching { Gson().fromJson(customViewData, InterceptCustomModel::class.java) }.getOrNull()
            else -> null
        }
    }
}
