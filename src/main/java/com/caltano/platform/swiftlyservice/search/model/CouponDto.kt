/*
 * Serializable coupon list with optional current and available orderings, both defaulting to null
 * when absent from the input.
 */
package com.caltano.platform.swiftlyservice.search.model

import kotlinx.serialization.Serializable

@Serializable
public data class CouponDto(
  val coupons: List<Coupon>,
  val currentOrdering: CouponOrderingDisplay? = null,
  val availableOrderings: List<CouponOrderingDisplay>? = null
)
