/*
 * Holds one shared navigation context object for the wallet flow, created when the class loads.
 */
package com.caltano.platform.ui.loyalty.wallet.navigation;

import com.caltano.platform.framework.ui.navigation.NavigationContext;

public final class WalletNavigationContext implements NavigationContext {
    public static final WalletNavigationContext instance;

    static {
        instance = new WalletNavigationContext();
    }
}
