/*
 * Events the tenant login reports outward for navigation: forgot password, skip or successful
 * sign-in, none carrying data.
 */
package com.caltano.platform.feature.identity.presentation.tenantlogin

import com.caltano.platform.framework.mvi.ExternalEvent

public sealed class TenantLoginExternalEvent : ExternalEvent {
    public data object DidForgotPassword : TenantLoginExternalEvent()

    public data object DidSkip : TenantLoginExternalEvent()

    public data object DidSucceed : TenantLoginExternalEvent()
}
