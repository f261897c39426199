/*
 * Serves as the base for products navigation destinations. Each subclass supplies its own name,
 * while all of them share one fixed route.
 */
package com.caltano.platform.feature.compose.products.navigation;

import com.caltano.platform.framework.ui.navigation.NavigationDestination;

import org.jetbrains.annotations.NotNull;

public abstract class ProductsDestinations implements NavigationDestination {
    /**
     * Set once in the constructor. Subclasses pass values such as "products/details".
     */
    public final String name;

    @Override // com.caltano.platform.framework.ui.navigation.NavigationDestination
    @NotNull
    public final String getName() {
        return this.name;
    }

    @Override // com.caltano.platform.framework.ui.navigation.NavigationDestination
    @NotNull
    public final String getRoute() {
        // Returns "products" for every subclass, so destinations differ only in the name they
        // report.
        return "products";
    }

    public ProductsDestinations(String str) {
        this.name = str;
    }
}
