/*
 * A single object naming the tenant login navigation context.
 */
package com.caltano.platform.feature.identity.presentation.tenantlogin.navigation

import com.caltano.platform.framework.ui.navigation.NavigationContext

public object TenantLoginNavigationContext : NavigationContext
