// Stand-in for the maker's hybrid SDK: marks a module method that the page's JS calls by the given
// name.
package com.didi.onehybrid.jsbridge;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface hundredseventyoneissadij {
    String hundredseventyoneecwmvg();
}
