/*
 * The tenant forgot-password screen's intents: going back, resending the email, or going to sign
 * in; none carries data.
 */
package com.caltano.platform.feature.identity.presentation.tenantlogin.forgotpassword

import com.caltano.platform.framework.mvi.Intent

public sealed class TenantForgotPasswordIntent : Intent {
    public data object OnBackPressed : TenantForgotPasswordIntent()

    public data object OnResendEmailPressed : TenantForgotPasswordIntent()

    public data object OnSignInPressed : TenantForgotPasswordIntent()
}
