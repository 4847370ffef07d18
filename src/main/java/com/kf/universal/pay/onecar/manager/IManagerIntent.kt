package com.kf.universal.pay.onecar.manager

/**
 * @brief Marker interface for intents handled by a manager.
 */
interface IManagerIntent
