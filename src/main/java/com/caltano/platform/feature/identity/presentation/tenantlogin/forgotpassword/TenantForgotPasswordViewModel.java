package com.caltano.platform.feature.identity.presentation.tenantlogin.forgotpassword;

import com.caltano.platform.framework.mvi.ScreenViewModel;

/**
 * Forgot-password contract; the external event type is Object, with no dedicated events.
 */
public interface TenantForgotPasswordViewModel extends ScreenViewModel<TenantForgotPasswordArguments, TenantForgotPasswordIntent, TenantForgotPasswordViewState, Object> {
}
