package com.caltano.platform.feature.identity.presentation.navigation

import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.UseAsDefaultSso
import com.caltano.platform.framework.mvi.ExternalEvent

public interface AuthNavigationStartEventFactory {
    public val appConfigurationProvider: AppConfigurationProvider

    /**
     * By default a finished sign-in goes on to the authorized flow, as the start event's own
     * default does; a caller that is to get the result back passes false.
     */
    public fun createAuthNavigationStartEventWithAuthMethod(
        startAuthorizedFlowOnFinish: Boolean = true,
        forceCreateAccount: Boolean = false,
        didSignOut: Boolean = false,
        isStartedFromWithinApp: Boolean = false,
    ): ExternalEvent {
        // The default SSO setting picks which start event the router receives.
        return if (appConfigurationProvider.authenticationConfiguration.ssoConfiguration.useAsDefaultSso == UseAsDefaultSso.Oidc) {
            OIDCAuthStartEvent(
                startAuthorizedFlowOnFinish,
                didSignOut,
                forceCreateAccount,
                isStartedFromWithinApp,
            )
        } else {
            // This event has no forceCreateAccount field, so that argument only takes effect on
            // the OIDC path.
            AuthNavigationStartEvent(
                startAuthorizedFlowOnFinish,
                didSignOut,
                isStartedFromWithinApp,
            )
        }
    }
}
