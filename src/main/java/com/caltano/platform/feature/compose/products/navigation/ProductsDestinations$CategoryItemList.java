/*
 * Defines the category item list destination as a shared static instance. Its route comes from the
 * base class, and equality ignores the name it holds.
 */
package com.caltano.platform.feature.compose.products.navigation;

import org.jetbrains.annotations.NotNull;

public final class ProductsDestinations$CategoryItemList extends ProductsDestinations {
    /**
     * The shared instance is named "products/categoryItemList", which getName returns.
     */
    public static final ProductsDestinations$CategoryItemList instance = new ProductsDestinations$CategoryItemList("products/categoryItemList");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality checks only the type, so two objects built with different names still compare
        // equal.
        if (!(obj instanceof ProductsDestinations$CategoryItemList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash matches the type-only equality.
        return -1425334704;
    }

    @Override
    @NotNull
    public final String toString() {
        return "CategoryItemList";
    }

    /**
     * Passes the name straight to the base class, which stores it.
     */
    public ProductsDestinations$CategoryItemList(String str) {
        super(str);
    }
}
