/*
 * External event that starts the cart flow, with one case.
 */
package com.caltano.platform.feature.cart.presentation.navigation

import com.caltano.platform.framework.mvi.ExternalEvent

public sealed class CartStartEvent : ExternalEvent {
    public data object StartCart : CartStartEvent()
}
