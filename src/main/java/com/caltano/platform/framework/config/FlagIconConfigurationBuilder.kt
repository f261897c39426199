/*
 * Collects four optional flag icon switches and fills the unset ones from a fresh default
 * FlagIconConfiguration in build. The result fits
 * ProductsConfigurationBuilder.flagIconConfiguration, where it replaces the products default's
 * object whole. Switches left null here therefore take FlagIconConfiguration defaults, not the
 * products default's.
 */
package com.caltano.platform.framework.config

/**
 * Mutable holder: each property left null takes the value of a default FlagIconConfiguration when build runs.
 */
public class FlagIconConfigurationBuilder {
    public var productSaleFlagIconEnabled: Boolean? = null
    public var productLoyaltyFlagIconEnabled: Boolean? = null
    public var productCurrencyFlagIconEnabled: Boolean? = null
    public var productAttributeFlagIconEnabled: Boolean? = null

    public fun build(): FlagIconConfiguration {
        val default = FlagIconConfiguration()
        return FlagIconConfiguration(
            productSaleFlagIconEnabled = productSaleFlagIconEnabled ?: default.productSaleFlagIconEnabled,
            productLoyaltyFlagIconEnabled = productLoyaltyFlagIconEnabled ?: default.productLoyaltyFlagIconEnabled,
            productCurrencyFlagIconEnabled = productCurrencyFlagIconEnabled ?: default.productCurrencyFlagIconEnabled,
            productAttributeFlagIconEnabled = productAttributeFlagIconEnabled ?: default.productAttributeFlagIconEnabled,
        )
    }
}
