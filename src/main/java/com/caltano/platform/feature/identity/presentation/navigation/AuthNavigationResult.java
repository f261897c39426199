/*
 * Abstract base that ties auth flow outcomes to NavigationRouterResult and adds nothing else.
 */
package com.caltano.platform.feature.identity.presentation.navigation;

import com.caltano.platform.framework.ui.navigation.NavigationRouterResult;

public abstract class AuthNavigationResult
implements NavigationRouterResult {
}
