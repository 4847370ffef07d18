package com.didi.sdk.business.core.carstatus.api.model

import java.io.Serializable

/** An intercept the server asks the driver app to show. */
class InterceptModel : Serializable
