/*
 * A NavigationRouterResult with no fields; callers use the single INSTANCE when no result data is
 * carried.
 */
package com.caltano.platform.feature.inbox.presentation.navigation;

import com.caltano.platform.framework.ui.navigation.NavigationRouterResult;

public final class EmptyNavigationResult implements NavigationRouterResult {

  public static final EmptyNavigationResult INSTANCE = new EmptyNavigationResult();
}
