package com.caltano.platform.feature.identity.presentation.tenantlogin.forgotpassword

import com.caltano.platform.framework.mvi.Arguments

/**
 * The Tenant Forgot Password screen takes no arguments: its view model is attached with this one instance.
 */
public data object TenantForgotPasswordArguments : Arguments
