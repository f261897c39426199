package com.caltano.platform.domain.cart

/**
 * The key of the cart's entry in the badge counts.
 */
object CartBadgeNotificationType
