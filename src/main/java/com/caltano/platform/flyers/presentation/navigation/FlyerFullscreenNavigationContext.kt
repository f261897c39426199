/*
 * A navigation context object for the fullscreen flyer, with no members.
 */
package com.caltano.platform.flyers.presentation.navigation

import com.caltano.platform.framework.ui.navigation.NavigationContext

public object FlyerFullscreenNavigationContext : NavigationContext
