/*
 * Analytics event for a tap on a store's phone number, by department.
 */
package com.caltano.platform.framework.log

data class StoreDetailsPhoneTap(
    val department: String,
) : AnalyticsEvent(
        "store_details_phone_tap",
        mapOf(
            "department" to department,
        ),
    )
