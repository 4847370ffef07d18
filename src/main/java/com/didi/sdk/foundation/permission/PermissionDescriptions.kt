package com.didi.sdk.foundation.permission

/**
 * The texts shown when a permission is asked for and when it is denied.
 */
object PermissionDescriptions {

    fun sdCardRequestTitle(): String = PermissionResources.getString(R.string.sdcard_request_title)

    fun sdCardRequestMessage(): String = PermissionResources.getString(R.string.sdcard_request_message)

    fun sdCardDeniedTitle(): String = PermissionResources.getString(R.string.sdcard_denied_title)

    fun sdCardDeniedMessage(): String = PermissionResources.getString(R.string.sdcard_denied_message)
}
