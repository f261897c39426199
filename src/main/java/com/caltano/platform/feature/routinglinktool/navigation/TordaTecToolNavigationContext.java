package com.caltano.platform.feature.routinglinktool.navigation;

import com.caltano.platform.framework.ui.navigation.NavigationContext;

/**
 * Navigation context for this tool with no members, exposed as one shared instance.
 */
public final class TordaTecToolNavigationContext implements NavigationContext {
    public static final TordaTecToolNavigationContext INSTANCE = new TordaTecToolNavigationContext();
}
