/*
 * Pairs one search result's info with its coupon as a single serializable value.
 */
package com.caltano.platform.swiftlyservice.search.model

import kotlinx.serialization.Serializable

@Serializable
data
class CouponSearchResult(
    val info: SearchResultInfo,
    val couponDto: CouponDto
)
