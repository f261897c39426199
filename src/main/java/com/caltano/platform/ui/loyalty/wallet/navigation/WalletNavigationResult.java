/*
 * Common parent type for wallet navigation results such as Dismissed and Finished.
 */
package com.caltano.platform.ui.loyalty.wallet.navigation;

import com.caltano.platform.framework.ui.navigation.NavigationRouterResult;

public abstract class WalletNavigationResult implements NavigationRouterResult {
}
