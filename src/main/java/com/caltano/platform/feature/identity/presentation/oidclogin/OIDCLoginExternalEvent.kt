/*
 * Events the OIDC login reports outward: a back press, or success with flags for account
 * completion and in-app start.
 */
package com.caltano.platform.feature.identity.presentation.oidclogin

import com.caltano.platform.framework.mvi.ExternalEvent

public sealed class OIDCLoginExternalEvent : ExternalEvent {
    public object DidPressBack : OIDCLoginExternalEvent()

    public data class DidSucceed(val isShopperAccountCompleted: Boolean, val isStartedFromWithinApp: Boolean) : OIDCLoginExternalEvent()
}
