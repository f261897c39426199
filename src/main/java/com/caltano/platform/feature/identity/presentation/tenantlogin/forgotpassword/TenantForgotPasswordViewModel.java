package com.caltano.platform.feature.identity.presentation.tenantlogin.forgotpassword;

import com.caltano.platform.framework.mvi.ExternalEvent;
import com.caltano.platform.framework.mvi.ScreenViewModel;

/**
 * Forgot-password contract; the external event type is the base type, with no dedicated events.
 */
public interface TenantForgotPasswordViewModel extends ScreenViewModel<TenantForgotPasswordArguments, TenantForgotPasswordIntent, TenantForgotPasswordViewState, ExternalEvent> {
}
