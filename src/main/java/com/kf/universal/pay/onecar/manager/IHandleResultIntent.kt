package com.kf.universal.pay.onecar.manager

/**
 * @brief Handles a ResultIntent.
 */
interface IHandleResultIntent<T> {
    /**
     * Unlike IPublishSubject, T here is unbounded; any result type is accepted.
     */
    fun handleResultIntent(intent: T)
}
