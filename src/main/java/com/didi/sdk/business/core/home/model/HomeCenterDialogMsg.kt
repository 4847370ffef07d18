package com.didi.sdk.business.core.home.model

/** The DMC message that asks for the home centre dialog; msgJson holds a [HomeCenterDialogModel]. */
class HomeCenterDialogMsg(val msgJson: String? = null)
