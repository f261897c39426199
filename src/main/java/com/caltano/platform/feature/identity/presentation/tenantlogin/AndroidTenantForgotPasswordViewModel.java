package com.caltano.platform.feature.identity.presentation.tenantlogin;

import com.caltano.platform.framework.mvi.ExternalEvent;
import com.caltano.platform.feature.identity.presentation.tenantlogin.forgotpassword.TenantForgotPasswordArguments;
import com.caltano.platform.feature.identity.presentation.tenantlogin.forgotpassword.TenantForgotPasswordIntent;
import com.caltano.platform.feature.identity.presentation.tenantlogin.forgotpassword.TenantForgotPasswordViewModel;
import com.caltano.platform.feature.identity.presentation.tenantlogin.forgotpassword.TenantForgotPasswordViewState;
import com.caltano.platform.framework.mvi.MviViewModel;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;

/**
 * Lives in the tenantlogin package while its contract types sit in forgotpassword. The external
 * event type is the base type, so this screen defines no event type of its own.
 */
public final class AndroidTenantForgotPasswordViewModel
        extends MviViewModelWrapper<TenantForgotPasswordArguments, TenantForgotPasswordIntent, TenantForgotPasswordViewState, ExternalEvent>
        implements TenantForgotPasswordViewModel {

    public AndroidTenantForgotPasswordViewModel(TenantForgotPasswordViewModel tenantForgotPasswordViewModel) {
        super(tenantForgotPasswordViewModel);
    }
}
