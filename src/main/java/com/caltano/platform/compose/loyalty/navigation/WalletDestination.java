/*
 * Base for the wallet destinations. Each subclass passes in its own name, while getRoute returns
 * the shared wallet route.
 */
package com.caltano.platform.compose.loyalty.navigation;

import com.caltano.platform.framework.ui.navigation.NavigationDestination;

import org.jetbrains.annotations.NotNull;

public abstract class WalletDestination implements NavigationDestination {

    public final String name;

    public WalletDestination(String str) {
        this.name = str;
    }

    /**
     * Final here, so subclasses can vary only the name given to the constructor.
     */
    @Override
    @NotNull
    public final String getName() {
        return this.name;
    }

    @Override
    @NotNull
    public final String getRoute() {
        return "wallet";
    }
}
