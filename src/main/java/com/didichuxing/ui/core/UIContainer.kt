package com.didichuxing.ui.core

/**
 * Container that provides a UIHandler.
 */
interface UIContainer {

    /**
     * @return UIHandler
     */
    fun getUIHandler(): UIHandler?
}
