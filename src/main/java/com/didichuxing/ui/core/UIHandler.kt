package com.didichuxing.ui.core

import com.didichuxing.ui.core.action.UIAction

/**
 * Handles UI updates and click events of a container.
 */
interface UIHandler {

    /**
     * Sets the click listener.
     * @param listener UIClickListener
     */
    fun setUIClickListener(listener: UIClickListener?)

    /**
     * Updates the UI.
     * @param action to dispatch
     * @param args optional parameters
     */
    fun updateUI(action: UIAction, vararg args: Any?)
    /**
     * Set through setUIClickListener, which also accepts null. onClick gets a nullable clickId, so
     * implementations must handle clicks without an id.
     */
    interface UIClickListener {
        /**
         * UIClickListener
         * @param clickId id of the clicked element
         */
        fun onClick(clickId: String?)
    }
}
