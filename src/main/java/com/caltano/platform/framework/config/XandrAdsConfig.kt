/*
 * Holds Xandr ad switches and timings as a serializable data class; every property has a default,
 * so keys missing from decoded input take those values.
 */
package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

/**
 * The second-based values are not range-checked here, so zero or negative numbers pass through
 * unchanged.
 */
@Serializable
data class XandrAdsConfig(
    val xandrEnabled: Boolean = true,
    val xandrInterstitialEnabled: Boolean = false,
    val xandrMidPageAdsEnabled: Boolean = false,
    val autoRefreshIntervalInSeconds: Int = 0,
    val multiRequestTimeoutInSeconds: Int = 5,
    val interstitialRequestTimeoutInSeconds: Int = 5,
    val interstitialAutoCollapseTimeoutInSeconds: Int = 5
)
