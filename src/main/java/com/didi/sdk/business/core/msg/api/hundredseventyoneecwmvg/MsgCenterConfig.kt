/*
 * Bundles the message center's collaborators into one holder of read-only, nullable references. A
 * nested builder collects them, and the companion's inline build runs a configuration block
 * against that builder.
 */
package com.didi.sdk.business.core.msg.api.hundredseventyoneecwmvg

class MsgCenterConfig(val businessFunction: IBusinessFunction?,
                      val msgData: IMsgData?,
                      val cardFactory: ICardFactory?,
                      val tracker: MsgTracker.ITrackerDelegate?) {
    companion object {
        /**
         * Runs the block with a fresh Builder as receiver, then builds; build { msgData(d) } gives
         * a config with only msgData set.
         */
        inline fun build(block: Builder.() -> Unit): MsgCenterConfig = Builder().apply(block).build()
    }

    class Builder {
        private var mTracker: MsgTracker.ITrackerDelegate? = null
        private var mBusinessFunction: IBusinessFunction? = null
        private var mCardFactory: ICardFactory? = null
        private var mMsgData: IMsgData? = null

        /**
         * Setters return the builder so calls chain, and a repeated call replaces the earlier
         * value.
         */
        fun businessFunction(businessFunction: IBusinessFunction): Builder {
            this.mBusinessFunction = businessFunction
            return this
        }

        fun msgData(msgData: IMsgData): Builder {
            this.mMsgData = msgData
            return this
        }

        fun cardFactory(cardFactory: ICardFactory): Builder {
            this.mCardFactory = cardFactory
            return this
        }

        /**
         * Each call makes a new config from the current fields, and any field never set stays
         * null.
         */
        fun build() : MsgCenterConfig {
            return MsgCenterConfig(mBusinessFunction, mMsgData, mCardFactory, mTracker)
        }
    }
}
