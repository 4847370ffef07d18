package com.peltelin.driver.order_serving.serving.component.scenecard.model

import java.io.Serializable

/** The card on the right of the serving page's scene card. */
class RightCard : Serializable
