/*
 * Android-side tenant login view model. It implements TenantLoginViewModel and passes another
 * TenantLoginViewModel to the MVI wrapper base, adding no logic of its own.
 */
package com.caltano.platform.feature.identity.presentation.tenantlogin;

import com.caltano.platform.framework.mvi.MviViewModel;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;

public final class AndroidTenantLoginViewModel
        extends MviViewModelWrapper<TenantLoginArguments, TenantLoginIntent, TenantLoginViewState, TenantLoginExternalEvent>
        implements TenantLoginViewModel {

    public AndroidTenantLoginViewModel(TenantLoginViewModel tenantLoginViewModel) {
        super(tenantLoginViewModel);
    }
}
