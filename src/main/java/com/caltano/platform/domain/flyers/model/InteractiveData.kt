/*
 * Pairs an optional area with optional flyer items; both can be null.
 */
package com.caltano.platform.domain.flyers.model

public data class InteractiveData(
    val rect: Rectangle?,
    val items: List<FlyerItem>?
)
