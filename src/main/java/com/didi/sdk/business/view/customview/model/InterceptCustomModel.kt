package com.didi.sdk.business.view.customview.model

/**
 * The "intercept" custom block of a dialog: a line of text and a button.
 */
data class InterceptCustomModel(
    val content: String? = null,
    val buttonText: String? = null
)
