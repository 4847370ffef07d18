/*
 * Defines a source-only annotation for parameters, fields and functions, with two int constants in
 * its companion.
 */
package com.didi.sdk.business.view.titlebar

@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
annotation class TitleBarStyle {
  companion object {
    const val KF = 1
    const val HH = 2
  }
}
