/*
 * Stateless navigation context that marks the tenant login flow. It is exposed as one shared
 * instance and declares no members beyond that instance.
 */
package com.caltano.platform.feature.identity.presentation.tenantlogin.navigation;

import com.caltano.platform.framework.ui.navigation.NavigationContext;

public final class TenantLoginNavigationContext implements NavigationContext {
    public static final TenantLoginNavigationContext instance = new TenantLoginNavigationContext();
}
