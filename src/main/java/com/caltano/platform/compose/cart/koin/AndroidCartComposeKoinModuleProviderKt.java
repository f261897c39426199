/*
 * Holds two Koin string qualifiers, for the cart navigation and fullscreen event handlers; their
 * distinct values let Koin tell the two bindings apart.
 */
package com.caltano.platform.compose.cart.koin;

import org.koin.core.qualifier.StringQualifier;

public abstract class AndroidCartComposeKoinModuleProviderKt {

    public static final StringQualifier cartNavigationEventHandlerQualifier = new StringQualifier("CartNavigationEventHandler");

    public static final StringQualifier cartFullscreenEventHandlerQualifier = new StringQualifier("CartFullscreenEventHandlerQualifier");
}
