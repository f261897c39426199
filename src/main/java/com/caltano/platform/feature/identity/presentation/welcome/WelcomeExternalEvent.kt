/*
 * Events the welcome screen reports outward: skip, or get started carrying whether OIDC account
 * creation is forced.
 */
package com.caltano.platform.feature.identity.presentation.welcome

import com.caltano.platform.framework.mvi.ExternalEvent

public sealed class WelcomeExternalEvent : ExternalEvent {
    public data class DidGetStarted(val forceOIDCCreate: Boolean) : WelcomeExternalEvent()

    public data object DidSkip : WelcomeExternalEvent()
}
