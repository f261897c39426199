package com.caltano.platform.swiftlyservice.ads.model

import kotlinx.serialization.Serializable

/**
 * placementId, ad and auctionId have no defaults, so decoding fails when they are missing; every
 * other field defaults to null and may be absent.
 */
@Serializable
data class AdServerAd(
    val placementId: String,                        // The unique identifier for the placement in which you want to place the ad.
    val ad: AdServerAdAd,                           // Struct representing the information to show the ad.
    val auctionId: String,                          // Unique identifier for the auction.

    val lineItemId: String? = null,                 // Unique identifier for the advertiser line item that won the auction.
    val billable: Boolean? = null,                  // Indicator of whether the ad should be counted against billing.
    val adSource: AdSource? = null,
    val position: String? = null,                   // The location on the placement where the ad should be rendered, if set.
    val javascriptTrackers: List<String>? = null,
    val clickTrackers: List<String>? = null,
    val impressionTrackers: List<String>? = null
)
