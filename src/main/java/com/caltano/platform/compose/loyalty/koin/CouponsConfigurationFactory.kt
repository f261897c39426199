/*
 * Lazily supplies the coupons part of the loyalty configuration from a Koin scope.
 */
package com.caltano.platform.compose.loyalty.koin

import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.config.CouponsConfiguration
import org.koin.core.scope.Scope

internal class CouponsConfigurationFactory(private val scope: Scope) : () -> CouponsConfiguration {
    /**
     * Resolves the provider on each call, not at construction; the cast throws ClassCastException
     * for any other provider implementation.
     */
    override fun invoke(): CouponsConfiguration =
        (scope.get<AppConfigurationProvider>() as AppConfigurationProviderImpl).loyaltyConfiguration.couponsConfiguration
}
