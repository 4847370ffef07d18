/*
 * Declares a source-only marker annotation for functions, fields and parameters, with its allowed
 * integer values kept as constants in the companion object. Because its retention is SOURCE, it
 * leaves nothing at runtime and only informs tooling and readers.
 */
package com.didi.nav.driving.glidewrapper.hundredseventyonejuccsf

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
annotation class TransformStrategy {
    companion object {
        const val OPTIONAL_FIT_CENTER = 1
        const val OPTIONAL_CENTER_CROP = 2
        const val OPTIONAL_CIRCLE_CROP = 3
        const val CIRCLE_CROP = -1
        const val CENTER_INSIDE = 4
        const val CENTER_CROP = 5
        const val CIRCLE_SHAPE = 6
        const val NONE = 7
        const val OPTIONAL_CENTER_INSIDE = 8
        const val FIT_CENTER = 9
    }
}
