/*
 * Serializable set of up to three destinations; only the first is required, defaulting to Coupons.
 */
package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

@Serializable
data class KeyTilesDestination(
    val first: ValroVanDestination = ValroVanDestination.Coupons,
    val second: ValroVanDestination? = null,
    val third: ValroVanDestination? = null
)
