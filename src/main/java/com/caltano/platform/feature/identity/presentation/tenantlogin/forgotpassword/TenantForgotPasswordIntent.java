/*
 * Common base for the forgot-password screen's intents, such as OnBackPressed.
 */
package com.caltano.platform.feature.identity.presentation.tenantlogin.forgotpassword;

import com.caltano.platform.framework.mvi.Intent;

public abstract class TenantForgotPasswordIntent implements Intent {
}
