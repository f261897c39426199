package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

/**
 * This configuration can be used to control whether the sale, loyalty, currency and attribute flag icons are
 * shown for products.
 */
@Serializable
data class FlagIconConfiguration(
    val productSaleFlagIconEnabled: Boolean = true,
    val productLoyaltyFlagIconEnabled: Boolean = true,
    val productCurrencyFlagIconEnabled: Boolean = true,
    val productAttributeFlagIconEnabled: Boolean = true
)
