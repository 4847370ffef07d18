package com.kf.universal.pay.onecar.manager

/**
 * @brief Handles a ViewIntent.
 */
interface IHandleViewIntent<T> {
    /**
     * T is unbounded, so view intents need not implement IManagerIntent.
     */
    fun handleViewIntent(intent: T)
}
