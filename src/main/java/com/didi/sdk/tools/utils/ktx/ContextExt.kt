/*
 * Holds one process-wide application context set by initAppContext; appContext and the colour and
 * screen helpers read it and throw IllegalStateException until it is set.
 */
package com.didi.sdk.tools.utils.ktx

import android.annotation.SuppressLint
import android.content.Context

@SuppressLint("StaticFieldLeak")
private var applicationContext: Context? = null

/** Called once by the Application in onCreate; every helper here reads this context. */
fun initAppContext(context: Context) {
    applicationContext = context.applicationContext
}

/**
 * Without this JVM name the getter would compile to getAppContext(), the same signature as the
 * function below.
 */
@get:JvmName("appContext")
val appContext: Context
    get() = applicationContext ?: throw IllegalStateException("initAppContext was not called")

fun getAppContext(): Context = appContext

fun getColorCompat(colorRes: Int): Int = appContext.getColor(colorRes)

fun getScreenWidth(): Int = appContext.resources.displayMetrics.widthPixels

fun screenHeight(): Int = appContext.resources.displayMetrics.heightPixels
