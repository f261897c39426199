package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

/**
 * Store features are on unless storeFeatureDisabled is set.
 */
@Serializable
public data class StoreConfiguration(
    val storeFeatureDisabled: Boolean = false,
)
