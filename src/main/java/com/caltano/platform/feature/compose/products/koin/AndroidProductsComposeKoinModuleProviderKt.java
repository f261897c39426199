/*
 * Exposes one static Koin string qualifier named for the products Compose navigation event
 * handlers.
 */
package com.caltano.platform.feature.compose.products.koin;

import org.koin.core.qualifier.StringQualifier;

public abstract class AndroidProductsComposeKoinModuleProviderKt {
    public static final StringQualifier navigationEventHandlersQualifier = new StringQualifier("ProductsComposeNavigationEventHandlers");
}
