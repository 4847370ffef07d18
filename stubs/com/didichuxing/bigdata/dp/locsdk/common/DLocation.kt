// Stand-in for the maker's location SDK: one location fix, with its extras keyed by class name.
package com.didichuxing.bigdata.dp.locsdk.common

class DLocation(
    val latitude: Double,
    val longitude: Double,
    val accuracy: Float = 0f,
    val bearing: Float = 0f,
    val speed: Float = 0f,
    private val extras: Map<String, Any> = emptyMap()
) {
    fun <T> getDLocationExtra(clazz: Class<T>): T? = extras[clazz.name]?.takeIf { clazz.isInstance(it) }?.let { clazz.cast(it) }

    fun getDLocationExtraMap(): Map<String, Any>? = extras
}
