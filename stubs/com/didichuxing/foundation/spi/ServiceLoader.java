// Stand-in for the maker's SPI loader: reads the providers listed under META-INF/services (through
// java.util.ServiceLoader) and, when an alias is asked for, keeps those whose @ServiceProvider alias
// (or one of whose @Service aliases) matches.
package com.didichuxing.foundation.spi;

import com.didichuxing.foundation.spi.annotation.Service;
import com.didichuxing.foundation.spi.annotation.ServiceProvider;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ServiceLoader<S> implements Iterable<S> {
    private final List<S> providers = new ArrayList<>();

    private ServiceLoader(Class<S> service, String alias) {
        for (java.util.ServiceLoader.Provider<S> provider : java.util.ServiceLoader.load(service, ServiceLoader.class.getClassLoader()).stream().toList()) {
            Service other = provider.type().getAnnotation(Service.class);
            if (alias == null || alias.equals(aliasOf(provider.type())) || (other != null && List.of(other.alias()).contains(alias))) {
                providers.add(provider.get());
            }
        }
    }

    private static String aliasOf(Class<?> type) {
        ServiceProvider annotation = type.getAnnotation(ServiceProvider.class);
        return annotation == null ? null : annotation.alias();
    }

    public static <S> ServiceLoader<S> load(Class<S> service) {
        return new ServiceLoader<>(service, null);
    }

    public static <S> ServiceLoader<S> load(Class<S> service, String alias) {
        return new ServiceLoader<>(service, alias);
    }

    /** The first provider found, or null when none is registered. */
    public S get() {
        return providers.isEmpty() ? null : providers.get(0);
    }

    @Override
    public Iterator<S> iterator() {
        return providers.iterator();
    }
}
