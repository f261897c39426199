/*
 * Analytics event for a top category tap; the position is stored as text.
 */
package com.caltano.platform.framework.log

data class TopCategoryTap(val categoryId: String, val position: Int) : AnalyticsEvent(
    "top_category_tap",
    mapOf(
        "categoryId" to categoryId,
        "position" to position.toString()
    )
)
