/*
 * Holds one coupon as a serializable record whose fields may all be absent.
 */
package com.caltano.platform.swiftlyservice.search.model

import kotlinx.serialization.Serializable

/**
 * Missing keys take the defaults, so an absent state becomes UNCLAIMED, but an explicit null state
 * stays null.
 */
@Serializable
data class Coupon(
    val offer: OfferV2? = null,
    val id: String? = null,
    val imageThumbnailUrl: String? = null,
    val imageDetailsUrl: String? = null,
    val state: CouponState? = CouponState.UNCLAIMED,
    val tag: CouponTags? = null,
    val expirationDate: String? = null,
    val value: String? = null,
    val displayValue: String? = null,
    val clippingId: String? = null,
    val explain: SearchExplanation? = null
)
