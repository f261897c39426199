/*
 * Groups featured cards, in list order, under a single title.
 */
package com.caltano.platform.domain.federatedcontent.model

public data class SwiftlyFeaturedCardList(
    val title: String,
    val cards: List<SwiftlyFeaturedCard>
)
