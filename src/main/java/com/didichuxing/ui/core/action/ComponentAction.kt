/*
 * Runs an action by handing the stored JSON and the click callback to the component's update.
 */
package com.didichuxing.ui.core.action

import com.didichuxing.ui.core.UIComponent
import org.json.JSONObject

open class ComponentAction(private val mJSON: JSONObject?) : UIAction {

    override fun execute(component: UIComponent?, callback: UIComponent.UIClickCallback?) {
        // A null component makes this a no-op; a null mJSON is still passed on.
        component?.update(mJSON, callback)
    }
}
