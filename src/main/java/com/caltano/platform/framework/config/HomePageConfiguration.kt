/*
 * Serializable home page settings: when a field is missing from decoded input, key tiles fall back
 * to a KeyTilesDestination wrapping ValroVanDestination.Coupons and the shop URL falls back to
 * null.
 */
package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

@Serializable
@Deprecated("")
public data class HomePageConfiguration(
    public val keyTilesDestination: KeyTilesDestination = KeyTilesDestination(
        ValroVanDestination.Coupons,
    ),
    public val shopValroVanUrl: String? = null,
)
