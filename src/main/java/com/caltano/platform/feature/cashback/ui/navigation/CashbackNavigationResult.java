/*
 * Memberless base class that makes every cashback navigation result a NavigationRouterResult.
 */
package com.caltano.platform.feature.cashback.ui.navigation;

import com.caltano.platform.framework.ui.navigation.NavigationRouterResult;

public abstract class CashbackNavigationResult implements NavigationRouterResult {
}
