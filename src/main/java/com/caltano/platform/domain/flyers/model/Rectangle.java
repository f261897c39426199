/*
 * Immutable float rectangle holding four edges, compared and hashed field by field in left, top,
 * right, bottom order.
 */
package com.caltano.platform.domain.flyers.model;

import org.jetbrains.annotations.NotNull;

/**
 * Immutable rectangle for coordinate bounds
 */
public final class Rectangle {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    /**
     * Edges are stored as given; nothing enforces left <= right or top <= bottom.
     */
    public Rectangle(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Rectangle)) return false;
        Rectangle that = (Rectangle) other;
        // Float.compare rather than == makes NaN equal to NaN and keeps 0.0f and -0.0f distinct,
        // matching Float.hashCode so equal rectangles hash alike.
        if (Float.compare(this.left, that.left) != 0) return false;
        if (Float.compare(this.top, that.top) != 0) return false;
        if (Float.compare(this.right, that.right) != 0) return false;
        return Float.compare(this.bottom, that.bottom) == 0;
    }

    @Override
    public int hashCode() {
        // A standard fold with multiplier 31; all-zero edges, for example, give a hash of 0.
        int result = Float.hashCode(left);
        result = 31 * result + Float.hashCode(top);
        result = 31 * result + Float.hashCode(right);
        result = 31 * result + Float.hashCode(bottom);
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        return "Rectangle(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ")";
    }
}
