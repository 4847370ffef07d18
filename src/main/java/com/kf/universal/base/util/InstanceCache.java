/*
 * Keeps one cached instance per Class in a static concurrent map and builds it through the
 * no-argument constructor on the first request. Lookups first read the map without a lock.
 * Creation locks on the Class object and checks the map again, so concurrent first calls build
 * only one instance. A failed construction returns null and caches nothing, so a later call tries
 * again. removeInstance and clearAll drop entries, so the next request builds a fresh object.
 */
package com.kf.universal.base.util;

import java.lang.reflect.Constructor;
import java.util.concurrent.ConcurrentHashMap;

/**
 * InstanceCache 类用于缓存类的实例，避免重复创建对象。
 */
public class InstanceCache {

    private static final ConcurrentHashMap<Class<?>, Object> INSTANCES = new ConcurrentHashMap<>();

    /**
     * 获取类的实例。如果实例已存在则直接返回，否则创建并缓存实例。
     *
     * @param clazz 类的 Class 对象。
     * @param <T>   类的泛型类型。
     * @return 类的实例，如果创建失败则返回 null。
     */
    @SuppressWarnings("unchecked")
    public static <T> T getInstance(Class<T> clazz) {
        // 1. 尝试从缓存中直接获取实例（快速路径）
        T instance = (T) INSTANCES.get(clazz);
        if (instance != null) {
            return instance;
        }

        // 2. 使用类对象进行同步，确保创建时的线程安全
        synchronized (clazz) {
            instance = (T) INSTANCES.get(clazz);
            if (instance == null) {
                try {
                    
                    Constructor<T> constructor = clazz.getDeclaredConstructor(); 
                    // setAccessible lets a private no-argument constructor be called too.
                    constructor.setAccessible(true); 
                    instance = constructor.newInstance();

                    // 将新创建的实例放入缓存
                    INSTANCES.put(clazz, instance);

                } catch (Exception e) {
                    // 如果创建失败，instance 保持为 null
                    instance = null;
                }
            }
            return instance;
        }
    }

    /**
     * 移除指定类的实例缓存。
     *
     * @param clazz 要移除实例缓存的类的 Class 对象。
     */
    public static void removeInstance(Class<?> clazz) {
        INSTANCES.remove(clazz);
    }

    /**
     * 清除所有实例缓存。
     */
    public static void clearAll() {
        INSTANCES.clear();
    }
}
