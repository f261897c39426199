/*
 * Analytics event for a tap on store hours, carrying the tap type and department.
 */
package com.caltano.platform.framework.log

data class StoreDetailsHoursTap(
    val tapType: String,
    val department: String,
) : AnalyticsEvent(
        "store_details_hours_tap",
        mapOf(
            "tapType" to tapType,
            "department" to department,
        ),
    )
