/*
 * Holds an immutable rectangle as four float edges with value equality and hashing. No check ties
 * left to right or top to bottom, so inverted or NaN edges are stored as given.
 */
package com.caltano.platform.componentlibrary.compose.util.modifiers;

import app.compose2.FloatHashHelper;

import org.jetbrains.annotations.NotNull;

public final class FloatRect {
    /**
     * Shared all-zero rectangle. Since instances are immutable, one copy can be reused.
     */
    public static final FloatRect Empty = new FloatRect(0.0f, 0.0f, 0.0f, 0.0f);
    public final float bottom;
    public final float left;
    public final float right;
    public final float top;

    public FloatRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FloatRect)) {
            return false;
        }
        FloatRect other2 = (FloatRect) other;
        // Compares edges with Float.compare in the order left, top, right, bottom, returning at
        // the first mismatch. NaN edges equal each other, and 0.0f and -0.0f differ.
        if (Float.compare(this.left, other2.left) != 0) {
            return false;
        }
        if (Float.compare(this.top, other2.top) != 0) {
            return false;
        }
        if (Float.compare(this.right, other2.right) != 0) {
            return false;
        }
        return Float.compare(this.bottom, other2.bottom) == 0;
    }

    @Override
    public final int hashCode() {
        int r = Float.hashCode(this.left) * 31;
        // Starts from the hash of left times 31 and feeds it with top and then right through
        // FloatHashHelper.hashFloat, using multiplier 31. The hash of bottom is added last, so all
        // four compared edges take part.
        int r2 = FloatHashHelper.hashFloat(FloatHashHelper.hashFloat(r, this.top, 31), this.right, 31);
        return r2 + Float.hashCode(this.bottom);
    }

    @Override
    @NotNull
    public final String toString() {
        return "FloatRect(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ")";
    }
}
