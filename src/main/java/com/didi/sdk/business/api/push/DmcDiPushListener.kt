package com.didi.sdk.business.api.push

import com.didi.sdk.business.api.hundredseventyonejuccsf.DmcPushListener

/**
 * The same DMC listener type under the name the safety-collect code uses.
 */
typealias DmcDiPushListener<T> = DmcPushListener<T>
