/*
 * Defines the cashback balance destination: it implements NavigationDestination directly, storing
 * the name "cashback/cashbackBalance" per instance and returning the static route "cashback" from
 * getRoute.
 */
package com.caltano.platform.compose.cashback.navigation.balance;

import com.caltano.platform.framework.ui.navigation.NavigationDestination;

import org.jetbrains.annotations.NotNull;

public final class CashbackDestination$CashbackBalance implements NavigationDestination {
    /**
     * Shared instance; its name is the route "cashback" followed by "/cashbackBalance".
     */
    @NotNull
    public static final CashbackDestination$CashbackBalance INSTANCE = new CashbackDestination$CashbackBalance("cashback/cashbackBalance");

    @NotNull
    public final String name;

    @NotNull
    private static final String route = "cashback";

    public CashbackDestination$CashbackBalance(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality depends only on the class, so the stored name is ignored and the constant
        // hashCode stays consistent with it.
        if (this == other) {
            return true;
        }
        if (!(other instanceof CashbackDestination$CashbackBalance)) {
            return false;
        }
        return true;
    }

    @Override
    @NotNull
    public final String getName() {
        return name;
    }

    @Override
    @NotNull
    public final String getRoute() {
        return route;
    }

    @Override
    public final int hashCode() {
        return 1815342836;
    }

    @Override
    @NotNull
    public final String toString() {
        return "CashbackBalance";
    }
}
