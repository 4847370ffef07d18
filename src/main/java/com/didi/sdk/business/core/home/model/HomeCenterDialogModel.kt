package com.didi.sdk.business.core.home.model

import com.google.gson.annotations.SerializedName

/** What the home centre dialog shows. */
class HomeCenterDialogModel(
    val title: String? = null,
    val content: String? = null,
    @SerializedName("button_text") val buttonText: String? = null
)
