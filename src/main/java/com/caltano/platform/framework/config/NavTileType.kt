/*
 * Models the kinds of navigation tile as a closed set of variants, with NavTileTypeSerializer
 * handling encoding instead of the generated sealed serializer. Each current variant carries
 * optional label text, and the deprecated variants mirror them without text.
 */
package com.caltano.platform.framework.config

import com.caltano.platform.framework.config.serialization.NavTileTypeSerializer
import kotlinx.serialization.Serializable

@Serializable(with = NavTileTypeSerializer::class)
sealed class NavTileType {

    data class ShopTile(
        override val text: String?,
        val url: String,
        val externalUrl: ExternalUrl,
    ) : NavTileType()

    data class CouponsTile(
        override val text: String?,
    ) : NavTileType()

    data class ListTile(
        override val text: String?,
    ) : NavTileType()

    data class ProductsTile(
        override val text: String?,
    ) : NavTileType()

    data class WeeklyAdsTile(
        override val text: String?,
    ) : NavTileType()

    @Deprecated("")
    data class Shop(
        val url: String,
    ) : NavTileType()

    @Deprecated("")
    data object Coupons : NavTileType()

    @Deprecated("")
    data object List : NavTileType()

    @Deprecated("")
    data object Products : NavTileType()

    @Deprecated("")
    data object WeeklyAds : NavTileType()

    /**
     * Null by default. Only the five text-bearing variants override it, so every deprecated
     * variant reports null.
     */
    open val text: String? = null
}
