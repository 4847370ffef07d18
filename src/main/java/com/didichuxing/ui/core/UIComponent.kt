package com.didichuxing.ui.core

import org.json.JSONObject

/**
 * UI component interface
 */
interface UIComponent {
    /**
     * Updates the component from JSON.
     * @param json JSONObject
     * @param callback Callback
     */
    fun update(json: JSONObject?, callback: UIClickCallback?)
    /**
     * Same shape as UIHandler.UIClickListener; clickId may be null here too.
     */
    interface UIClickCallback {
        fun onClick(clickId: String?)
    }
}
