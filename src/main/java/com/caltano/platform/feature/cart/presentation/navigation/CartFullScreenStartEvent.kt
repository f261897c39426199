package com.caltano.platform.feature.cart.presentation.navigation

import com.caltano.platform.framework.mvi.ExternalEvent

/**
 * Starts the cart's full-screen context.
 */
public sealed class CartFullScreenStartEvent : ExternalEvent {
    /** Opens the checkout page at [url] under [title]. */
    public data class Checkout(val url: String, val title: String) : CartFullScreenStartEvent()
}
