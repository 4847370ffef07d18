/*
 * Rounds a Double or Float to newScale decimal places with HALF_EVEN (banker's) rounding by going
 * through BigDecimal.
 */
package com.didiglobal.teemo.hundredseventyoneecwmvg

import java.math.BigDecimal
import java.math.RoundingMode

fun Double.scale(newScale: Int): Double = BigDecimal(this).setScale(newScale, RoundingMode.HALF_EVEN).toDouble()
fun Float.scale(newScale: Int): Float = BigDecimal(this.toDouble()).setScale(newScale, RoundingMode.HALF_EVEN).toFloat()
