/*
 * Gson model of the home index answer: a title, the growth centre's level progress and the quick
 * links, with snake_case keys mapped through @SerializedName.
 */
package com.didi.sdk.business.core.home.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.annotations.SerializedName

/** The home page's index answer. */
class HomeDIndexResponse : BaseNetResponse() {
    val data: Data? = null

    class Data(
        val title: String? = null,
        @SerializedName("growth_center") val growthCenter: GrowthCenter? = null,
        @SerializedName("quick_links") val quickLinks: List<QuickLink>? = null
    ) {
        /**
         * Each quick link becomes one equal-width label in HomeJinGangView.
         */
        class QuickLink(val name: String? = null)

        class GrowthCenter(@SerializedName("level_info") val levelInfo: GrowthLevelInfo? = null) {
            class GrowthLevelInfo(val progress: GrowthLevelProgress? = null) {
                /**
                 * levels and currentStage are what HomeHeaderGrowthSystemView passes to its stage
                 * labels.
                 */
                class GrowthLevelProgress(
                    val levels: List<GrowthLevel>? = null,
                    @SerializedName("current_stage") val currentStage: Int = 0
                ) {
                    class GrowthLevel(@SerializedName("level_name") val levelName: String = "")
                }
            }
        }
    }
}
