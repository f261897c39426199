/*
 * Abstract base that makes challenges navigation results NavigationRouterResult values.
 */
package com.caltano.platform.ui.loyalty.challenges.navigation;

import com.caltano.platform.framework.ui.navigation.NavigationRouterResult;

public abstract class ChallengesNavigationResult implements NavigationRouterResult {
}
