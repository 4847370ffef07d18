package com.peltelin.driver.order_serving.tripend.component.evaluate.interfaces

/** Told when a dialog has submitted the driver's answer. */
interface SubCommitListener {
    fun onSubmitCommit()
}
