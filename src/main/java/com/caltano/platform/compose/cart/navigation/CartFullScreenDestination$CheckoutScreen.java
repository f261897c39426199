/*
 * Defines the checkout destination of the cart fullscreen group; INSTANCE carries the name
 * "cartfullscreen/checkout" and inherits the route "cartfullscreen" from the base class.
 */
package com.caltano.platform.compose.cart.navigation;

import org.jetbrains.annotations.NotNull;

public final class CartFullScreenDestination$CheckoutScreen extends CartFullScreenDestination {
    @NotNull
    public static final CartFullScreenDestination$CheckoutScreen INSTANCE = new CartFullScreenDestination$CheckoutScreen("cartfullscreen/checkout");

    public CartFullScreenDestination$CheckoutScreen(String name) {
        super(name);
    }

    @Override
    public final boolean equals(Object other) {
        // Equality checks only the class and ignores the name, so it agrees with the fixed value
        // from hashCode.
        if (this == other) {
            return true;
        }
        if (!(other instanceof CartFullScreenDestination$CheckoutScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2107252725;
    }

    @Override
    @NotNull
    public final String toString() {
        return "CheckoutScreen";
    }
}
