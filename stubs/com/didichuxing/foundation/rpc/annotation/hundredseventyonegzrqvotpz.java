// Stand-in for the maker's RPC framework: an annotation of a declared RPC service.
package com.didichuxing.foundation.rpc.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface hundredseventyonegzrqvotpz {
    ThreadType hundredseventyoneecwmvg();
}
