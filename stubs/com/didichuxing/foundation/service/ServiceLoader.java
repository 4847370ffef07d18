// Stand-in for the maker's older service loader (package foundation.service): hands every lookup on
// to the SPI stand-in, com.didichuxing.foundation.spi.ServiceLoader, which reads META-INF/services.
package com.didichuxing.foundation.service;

public final class ServiceLoader {
    private ServiceLoader() {
    }

    public static <S> com.didichuxing.foundation.spi.ServiceLoader<S> load(Class<S> service) {
        return com.didichuxing.foundation.spi.ServiceLoader.load(service);
    }
}
