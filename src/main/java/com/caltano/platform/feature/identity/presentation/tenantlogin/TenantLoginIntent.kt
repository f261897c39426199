/*
 * Lists the user actions the tenant login screen sends as Intent values: password edits, continue,
 * forgot password, and skip pressed, confirmed or cancelled.
 */
package com.caltano.platform.feature.identity.presentation.tenantlogin

import com.caltano.platform.framework.mvi.Intent

internal sealed class TenantLoginIntent : Intent {
    data class OnPasswordChanged(val text: String) : TenantLoginIntent()
    data object OnContinuePressed : TenantLoginIntent()
    data object OnForgotPasswordPressed : TenantLoginIntent()

    data object OnSkipPressed : TenantLoginIntent()
    data object OnSkipConfirmed : TenantLoginIntent()
    data object OnSkipCancelled : TenantLoginIntent()
}
