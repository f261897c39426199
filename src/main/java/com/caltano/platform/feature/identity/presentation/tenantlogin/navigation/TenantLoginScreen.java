/*
 * Common base for the screens in the tenant login navigation flow.
 */
package com.caltano.platform.feature.identity.presentation.tenantlogin.navigation;

import com.caltano.platform.framework.ui.navigation.NavigationScreen;

public abstract class TenantLoginScreen implements NavigationScreen {
}
