/*
 * Lazily supplies the whole loyalty configuration from a Koin scope.
 */
package com.caltano.platform.compose.loyalty.koin

import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.config.LoyaltyConfiguration
import org.koin.core.scope.Scope

internal class LoyaltyConfigurationFactory(private val scope: Scope) : () -> LoyaltyConfiguration {
    /**
     * Resolves the provider on each call, not at construction; the cast throws ClassCastException
     * for any other provider implementation.
     */
    override fun invoke(): LoyaltyConfiguration =
        (scope.get<AppConfigurationProvider>() as AppConfigurationProviderImpl).loyaltyConfiguration
}
