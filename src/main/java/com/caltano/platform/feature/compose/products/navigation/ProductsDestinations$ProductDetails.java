/*
 * Defines the product details destination as a shared static instance whose name is
 * "products/details". Equality and hash depend on the type alone.
 */
package com.caltano.platform.feature.compose.products.navigation;

import org.jetbrains.annotations.NotNull;

public final class ProductsDestinations$ProductDetails extends ProductsDestinations {
    public static final ProductsDestinations$ProductDetails instance = new ProductsDestinations$ProductDetails("products/details");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any object of this class passes, whatever name it was built with, so the name plays no
        // part in equality.
        if (!(obj instanceof ProductsDestinations$ProductDetails)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is fixed, which keeps it consistent with equality that ignores the name.
        return -1990007948;
    }

    @Override
    @NotNull
    public final String toString() {
        return "ProductDetails";
    }

    /**
     * The name goes to the base class and is returned by getName.
     */
    public ProductsDestinations$ProductDetails(String str) {
        super(str);
    }
}
