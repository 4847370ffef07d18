/*
 * Callback that receives the home container's title bar height whenever it changes.
 */
package com.didi.sdk.business.core.home.api.interfaces

interface IHomeContainerListener {

    fun onTitleBarHeightChanged(height: Int)
}
