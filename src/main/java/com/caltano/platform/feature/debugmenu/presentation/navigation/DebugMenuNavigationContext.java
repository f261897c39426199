/*
 * A stateless navigation context object for the debug menu, used through its shared instance.
 */
package com.caltano.platform.feature.debugmenu.presentation.navigation;

import com.caltano.platform.framework.ui.navigation.NavigationContext;

public final class DebugMenuNavigationContext implements NavigationContext {

    public static final DebugMenuNavigationContext instance = new DebugMenuNavigationContext();
}
