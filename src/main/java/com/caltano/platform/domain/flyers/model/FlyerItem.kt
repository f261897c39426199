/*
 * Describes one item within a flyer: its type, an optional tap area, link, product text and price.
 * Every field except type can be null.
 */
package com.caltano.platform.domain.flyers.model

public data class FlyerItem(
    val type: FlyerItemType,
    val itemId: List<String>?,
    val areaRect: Rectangle?,
    val externalUrl: String?,
    val brand: String?,
    val name: String?,
    val offerDescription: String?,
    val regularPrice: String?,
    val altText: String?,
    val subtitle: String?,
    val subtitleNote: String?,
    val description: String?,
    val tapTargetId: String?
)
