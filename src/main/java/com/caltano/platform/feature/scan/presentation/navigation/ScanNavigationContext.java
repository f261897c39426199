/*
 * Navigation context for the scan feature with no members, exposed as one shared instance.
 */
package com.caltano.platform.feature.scan.presentation.navigation;

import com.caltano.platform.framework.ui.navigation.NavigationContext;

public final class ScanNavigationContext implements NavigationContext {
    public static final ScanNavigationContext INSTANCE = new ScanNavigationContext();
}
