package com.caltano.platform.feature.identity.presentation.accountsettings.navigation

import com.caltano.platform.framework.ui.navigation.NavigationContext

/**
 * The account settings navigation context; compared by reference.
 */
public object AccountSettingsNavigationContext : NavigationContext
