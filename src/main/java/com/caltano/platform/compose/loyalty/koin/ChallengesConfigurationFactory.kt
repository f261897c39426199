/*
 * Lazily supplies the challenges part of the loyalty configuration from a Koin scope.
 */
package com.caltano.platform.compose.loyalty.koin

import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.config.ChallengesConfiguration
import org.koin.core.scope.Scope

internal class ChallengesConfigurationFactory(private val scope: Scope) : () -> ChallengesConfiguration {
    /**
     * Resolves the provider on each call, not at construction; the cast throws ClassCastException
     * for any other provider implementation.
     */
    override fun invoke(): ChallengesConfiguration =
        (scope.get<AppConfigurationProvider>() as AppConfigurationProviderImpl).loyaltyConfiguration.challengesConfiguration
}
