/*
 * Supplies an AppConfigurationProvider to AuthNavigationStartEventFactory and declares no members
 * of its own.
 */
package com.caltano.platform.feature.identity.presentation.navigation

import com.caltano.platform.framework.config.AppConfigurationProvider

internal class DefaultAuthNavigationStartEventFactory(
    override val appConfigurationProvider: AppConfigurationProvider
) : AuthNavigationStartEventFactory {
}
