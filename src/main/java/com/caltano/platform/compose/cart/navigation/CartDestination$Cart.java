/*
 * Defines the cart destination with no instance state: the name "cart/cart" and route "cart" are
 * static constants, so the no-argument constructor sets nothing and every instance reports the
 * same values.
 */
package com.caltano.platform.compose.cart.navigation;

import com.caltano.platform.framework.ui.navigation.NavigationDestination;

import org.jetbrains.annotations.NotNull;

public final class CartDestination$Cart implements NavigationDestination {
    @NotNull
    public static final CartDestination$Cart INSTANCE = new CartDestination$Cart();

    @NotNull
    private static final String name = "cart/cart";

    @NotNull
    private static final String route = "cart";

    public CartDestination$Cart() {
    }

    @Override
    public final boolean equals(Object other) {
        // Every instance of this class equals every other, which matches the single constant hash
        // and the identical getName and getRoute results.
        if (this == other) {
            return true;
        }
        if (!(other instanceof CartDestination$Cart)) {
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
        return -817342072;
    }

    @Override
    @NotNull
    public final String toString() {
        return "Cart";
    }
}
