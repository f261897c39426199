package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

/**
 * AppsFlyer routing link configuration.
 */
@Serializable
data class AppsFlyerTordaTecConfiguration(
    val appsFlyerBaseUrl: String = "",
    val appsFlyerTemplateId: String = "",
)
