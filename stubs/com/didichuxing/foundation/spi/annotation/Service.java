// Stand-in for the maker's second SPI annotation: marks a provider of `value` under its aliases.
// Like @ServiceProvider, each provider is also listed in src/main/resources/META-INF/services/<service>.
package com.didichuxing.foundation.spi.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Service {
    Class<?> value();

    String[] alias() default {};
}
