/*
 * Supplies the scan configuration by resolving the app configuration provider from the scope on
 * each call.
 */
package com.caltano.platform.framework.scan.ui.compose.koin

import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.config.ScanConfiguration
import org.koin.core.scope.Scope

internal class ScanConfigurationProviderLambda(
    private val scope: Scope,
) : () -> ScanConfiguration {
    /**
     * The cast throws if the scope binds a provider of any other type.
     */
    override fun invoke(): ScanConfiguration =
        (scope.get<AppConfigurationProvider>() as AppConfigurationProviderImpl).scanConfiguration
}
