/*
 * A marker annotation for types; CLASS retention keeps it in class files, but runtime reflection
 * cannot read it.
 */
package com.didi.tools.performance.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
public @interface PerformanceTrace {
}
