/*
 * Serializable ads settings; every field has a default, so decoding may omit any key.
 */
package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

@Serializable
public data class AdsConfiguration(
    val xandrAdsConfig: XandrAdsConfig = XandrAdsConfig(),
    val standaloneDealsHomeTopAd: Boolean = true,
    val adsInFlyers: Boolean = false,
)
