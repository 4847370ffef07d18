// Stand-in for the DRN (React Native) SDK: the tracing and toggle hooks the host app supplies.
package com.facebook.drn.api

interface ITrace {
    fun getApolloStatus(key: String, defaultStatus: Boolean): Boolean
    fun hitGroup(toggleKey: String): String
    fun trace(eventId: String, attrs: Map<String, Any?>)
    fun getApolloExperimentIntValue(toggleKey: String, paramKey: String, defaultExperimentValue: Int): Int
    fun getApolloExperimentStringValue(toggleKey: String, paramKey: String, defaultExperimentValue: String): String
}
