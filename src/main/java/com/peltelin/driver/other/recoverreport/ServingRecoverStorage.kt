package com.peltelin.driver.other.recoverreport

import android.content.Context
import com.didi.sdk.tools.utils.ktx.appContext

/** What the recover report keeps across a kill: the serving oids, their travel id, the last live time. */
object ServingRecoverStorage {
    private const val OIDS = "oids"
    private const val TRAVEL_ID = "travel_id"
    private const val LAST_TIME = "last_time"

    private val preferences
        get() = appContext.getSharedPreferences("serving_recover_storage", Context.MODE_PRIVATE)

    fun getOids(): String = preferences.getString(OIDS, "") ?: ""

    fun setOids(oids: String) = preferences.edit().putString(OIDS, oids).apply()

    fun getTravelId(): String? = preferences.getString(TRAVEL_ID, null)

    fun setTravelId(travelId: String?) = preferences.edit().putString(TRAVEL_ID, travelId).apply()

    /** The last time (seconds) the app was seen alive, so the time it was killed. */
    fun getLastKillTimestamp(): Long = preferences.getLong(LAST_TIME, 0L)

    fun setLastTime(time: Long) = preferences.edit().putLong(LAST_TIME, time).apply()
}
