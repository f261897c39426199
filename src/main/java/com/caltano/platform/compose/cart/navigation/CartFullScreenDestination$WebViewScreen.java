/*
 * Defines the web-view destination of the cart fullscreen group; INSTANCE carries the name
 * "cartfullscreen/webview" and shares the route "cartfullscreen" with the checkout destination.
 */
package com.caltano.platform.compose.cart.navigation;

import org.jetbrains.annotations.NotNull;

public final class CartFullScreenDestination$WebViewScreen extends CartFullScreenDestination {
    @NotNull
    public static final CartFullScreenDestination$WebViewScreen INSTANCE = new CartFullScreenDestination$WebViewScreen("cartfullscreen/webview");

    public CartFullScreenDestination$WebViewScreen(String name) {
        super(name);
    }

    @Override
    public final boolean equals(Object other) {
        // Any instance equals any other of this class regardless of name, consistent with the
        // constant hashCode.
        if (this == other) {
            return true;
        }
        if (!(other instanceof CartFullScreenDestination$WebViewScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -264301854;
    }

    @Override
    @NotNull
    public final String toString() {
        return "WebViewScreen";
    }
}
