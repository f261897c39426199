/*
 * Models one loyalty coupon as an immutable, serializable record that pairs an OfferV2 with an id.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.Serializable

/**
 * When decoding, only offer and id are required; absent fields take their defaults: Unknown for
 * storeExclusionStatus and null for the rest.
 */
@Serializable
public data class Coupon(
  val offer: OfferV2,
  val id: String,
  val storeExclusionStatus: StoreExclusionStatus = StoreExclusionStatus.Unknown,
  val imageThumbnailUrl: String? = null,
  val imageDetailsUrl: String? = null,
  val state: CouponState? = null,
  val tag: CouponTags? = null,
  val expirationDate: String? = null,
  val expirationDateDisplayOverride: String? = null,
  val value: String? = null,
  val displayValue: String? = null,
  val clippingId: String? = null
) {
  /**
   * The serialization plugin adds serializer() here, and code can declare extension functions on
   * Coupon.Companion.
   */
  public companion object {
  }
}
