/*
 * Stateless NavigationContext marker for weekly ads navigation, exposed through its shared
 * INSTANCE field.
 */
package com.caltano.platform.flyers.presentation.navigation;

import com.caltano.platform.framework.ui.navigation.NavigationContext;

public final class WeeklyAdsNavigationContext implements NavigationContext {
    public static final WeeklyAdsNavigationContext INSTANCE = new WeeklyAdsNavigationContext();
}
