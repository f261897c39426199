/*
 * Serializable record grouping links, embedded data, banner keys and a shopper id.
 */
package com.caltano.platform.swiftlyservice.consumer.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps the underscore-prefixed JSON keys onto links and embedded.
 */
@Serializable
data class ShopperRootValue(
    @SerialName("_links") val links: ShopperRootLinks,
    @SerialName("_embedded") val embedded: ShopperRootEmbedded,
    val banner: BannerKeys,
    val shopper: ShopperId,
)
