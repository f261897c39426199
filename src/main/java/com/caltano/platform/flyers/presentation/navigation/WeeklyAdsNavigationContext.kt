/*
 * A navigation context object for the weekly ads, with no members.
 */
package com.caltano.platform.flyers.presentation.navigation

import com.caltano.platform.framework.ui.navigation.NavigationContext

public object WeeklyAdsNavigationContext : NavigationContext
