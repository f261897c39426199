package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

/**
 * Image cache tuning. Each percent is a share of what the device allows; a cache is built only
 * for 1 to 39, so 0 turns it off.
 */
@Serializable
public data class AppTuningConfiguration(
    val isMemoryCachingEnabled: Boolean = true,
    val memoryCachePercent: Int = 25,
    val diskCachePercent: Int = 2,
)
