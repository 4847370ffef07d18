package com.kf.universal.pay.onecar.manager

/**
 * @brief Handles a BillIntent.
 */
interface IHandleBillIntent<T> {
    /**
     * T has no bound, so a bill intent need not implement IManagerIntent.
     */
    fun handleBillIntent(intent: T)
}
