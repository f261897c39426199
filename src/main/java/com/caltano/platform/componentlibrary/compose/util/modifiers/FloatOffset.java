/*
 * Holds an immutable pair of float coordinates with value equality, hashing and a readable
 * toString.
 */
package com.caltano.platform.componentlibrary.compose.util.modifiers;

import org.jetbrains.annotations.NotNull;

public final class FloatOffset {
    public final float x;
    public final float y;

    public FloatOffset(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FloatOffset)) {
            return false;
        }
        FloatOffset other2 = (FloatOffset) other;
        // Float.compare makes NaN equal to NaN and treats 0.0f and -0.0f as different. For
        // example, offsets (0,1) and (-0,1) are not equal.
        if (Float.compare(this.x, other2.x) != 0) {
            return false;
        }
        return Float.compare(this.y, other2.y) == 0;
    }

    @Override
    public final int hashCode() {
        // Uses 31 times hash(x) plus hash(y). Float.hashCode follows the same bit rules as
        // Float.compare, so hashing stays consistent with equals.
        int r = Float.hashCode(this.x) * 31;
        return r + Float.hashCode(this.y);
    }

    @Override
    @NotNull
    public final String toString() {
        return "FloatOffset(x=" + this.x + ", y=" + this.y + ")";
    }
}
