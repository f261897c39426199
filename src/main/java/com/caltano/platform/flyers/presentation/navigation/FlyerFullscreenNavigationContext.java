/*
 * Stateless NavigationContext marker for fullscreen flyer navigation, exposed through its shared
 * INSTANCE field.
 */
package com.caltano.platform.flyers.presentation.navigation;

import com.caltano.platform.framework.ui.navigation.NavigationContext;

public final class FlyerFullscreenNavigationContext implements NavigationContext {
    public static final FlyerFullscreenNavigationContext INSTANCE =
        new FlyerFullscreenNavigationContext();
}
