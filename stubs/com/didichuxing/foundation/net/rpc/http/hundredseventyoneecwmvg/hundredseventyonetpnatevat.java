// Stand-in for the maker's RPC framework: a marker annotation of an RPC method.
package com.didichuxing.foundation.net.rpc.http.hundredseventyoneecwmvg;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface hundredseventyonetpnatevat {
}
