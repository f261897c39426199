/*
 * Records a tap in point history details as an analytics event whose map carries itemId and
 * tapType.
 */
package com.caltano.platform.framework.log

data class PointHistoryDetailsTap(
    val itemId: String,
    val tapType: String,
    val rewardId: String? = null,
    val challengeId: String? = null
) : AnalyticsEvent(
    "point_history_details_tap",
    parameters(itemId, tapType)
) {

    companion object {

        /**
         * rewardId and challengeId are constructor properties only, because this map is built from
         * itemId and tapType alone.
         */
        private fun parameters(
            itemId: String,
            tapType: String
        ) = mutableMapOf<String, String>().apply {
            put("itemId", itemId)
            put("tapType", tapType)
        }
    }
}
