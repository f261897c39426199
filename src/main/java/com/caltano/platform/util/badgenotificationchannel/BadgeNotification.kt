package com.caltano.platform.util.badgenotificationchannel

/**
 * The count a badge shows (null for none), capped for display at [maxBadgeCount] when that is set.
 */
data class BadgeNotification(
    val count: Int?,
    val maxBadgeCount: Int? = null,
)
