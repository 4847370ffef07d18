/*
 * Uses the application context for in-app broadcasts: sendBroadcast limits delivery to this
 * package, and a receiver passed to registerReceiver is later passed, as the same object, to
 * unregisterReceiver.
 */
package com.didi.sdk.foundation.tools

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.didi.sdk.tools.utils.ktx.appContext

/** Broadcasts inside the app: sent to this package only, received by not-exported receivers. */
object BroadcastUtil {
    @JvmStatic
    fun sendBroadcast(action: String, fill: ((Intent) -> Unit)? = null) {
        val intent = Intent(action).setPackage(appContext.packageName)
        // fill runs after setPackage, so it can add extras or flags; a package it sets replaces
        // this app's.
        fill?.invoke(intent)
        appContext.sendBroadcast(intent)
    }

    @JvmStatic
    fun registerReceiver(receiver: BroadcastReceiver, vararg actions: String) {
        val filter = IntentFilter()
        actions.forEach { filter.addAction(it) }
        // Context.RECEIVER_NOT_EXPORTED exists from API 33; older versions register without the
        // flag.
        if (Build.VERSION.SDK_INT >= 33) {
            appContext.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            appContext.registerReceiver(receiver, filter)
        }
    }

    @JvmStatic
    fun unregisterReceiver(receiver: BroadcastReceiver) {
        // Android throws IllegalArgumentException when the receiver is not registered.
        appContext.unregisterReceiver(receiver)
    }
}
