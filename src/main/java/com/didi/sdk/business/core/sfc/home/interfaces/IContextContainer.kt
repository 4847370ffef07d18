/*
 * Lets callers reach an owning container of type T and add or remove container observers.
 */
package com.didi.sdk.business.core.sfc.home.interfaces

interface IContextContainer<T> {
    /**
     * 外部可以调用获取container
     */
    fun getOwnerContainer(): T?

    /**
     * 增加observer
     */
    fun addObserver(observer: IContainerObserver)

    /**
     * 移除observer
     */
    fun removeObserver(observer: IContainerObserver)

}
