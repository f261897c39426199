/*
 * Defines the product search destination as a shared static instance named
 * "products/productSearch". Equality and hash use only the type.
 */
package com.caltano.platform.feature.compose.products.navigation;

import org.jetbrains.annotations.NotNull;

public final class ProductsDestinations$ProductSearch extends ProductsDestinations {
    public static final ProductsDestinations$ProductSearch instance = new ProductsDestinations$ProductSearch("products/productSearch");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The name is not compared, so any two objects of this class are equal.
        if (!(obj instanceof ProductsDestinations$ProductSearch)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash follows from the type-only equality.
        return -189495754;
    }

    @Override
    @NotNull
    public final String toString() {
        return "ProductSearch";
    }

    /**
     * Hands the name to the base class, which keeps it unchanged.
     */
    public ProductsDestinations$ProductSearch(String str) {
        super(str);
    }
}
