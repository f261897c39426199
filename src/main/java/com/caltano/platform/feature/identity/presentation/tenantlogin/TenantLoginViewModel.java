/*
 * Binds the generic screen view model to tenant login's argument, intent, view state and event
 * types.
 */
package com.caltano.platform.feature.identity.presentation.tenantlogin;

import com.caltano.platform.framework.mvi.ScreenViewModel;

public interface TenantLoginViewModel extends ScreenViewModel<TenantLoginArguments, TenantLoginIntent, TenantLoginViewState, TenantLoginExternalEvent> {
}
