/*
 * The navigation context that marks the force update flow.
 */
package com.caltano.platform.feature.forceupdate.presentation.navigation

import com.caltano.platform.framework.ui.navigation.NavigationContext

public object ForceUpdateNavigationContext : NavigationContext
