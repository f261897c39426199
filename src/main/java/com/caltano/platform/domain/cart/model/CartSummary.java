/*
 * Immutable value holding a cart item count; two summaries are equal exactly when their counts
 * match, and the hash is the count's Integer hash, so equal summaries hash alike.
 */
package com.caltano.platform.domain.cart.model;

import org.jetbrains.annotations.NotNull;

/**
 * Summary of the cart's item count
 */
public final class CartSummary {
    public final int itemCount;

    public CartSummary(int itemCount) {
        // No range check: zero and negative counts are stored as given.
        this.itemCount = itemCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CartSummary)) return false;
        CartSummary that = (CartSummary) other;
        return this.itemCount == that.itemCount;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(itemCount);
    }

    @Override
    @NotNull
    public String toString() {
        return "CartSummary(itemCount=" + itemCount + ")";
    }
}
