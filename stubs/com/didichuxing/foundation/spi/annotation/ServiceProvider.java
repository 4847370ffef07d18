// Stand-in for the maker's SPI annotation: marks a provider class. The build has no annotation
// processor, so each provider is also listed in src/main/resources/META-INF/services/<service>.
package com.didichuxing.foundation.spi.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ServiceProvider {
    Class<?>[] value() default {};

    Class<?> service() default Object.class;

    String alias() default "";
}
