/*
 * Type-only marker annotation; SOURCE retention drops it at compile time, so reflection cannot see
 * it.
 */
package com.kf.universal.base.service;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface Internal {
}
