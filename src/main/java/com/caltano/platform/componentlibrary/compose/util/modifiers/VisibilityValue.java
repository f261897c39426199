/*
 * Wraps a single visibility flag. The flag is mutable while equals and hashCode read it.
 */
package com.caltano.platform.componentlibrary.compose.util.modifiers;

import com.exponea.sdk.manager.b_2;

import org.jetbrains.annotations.NotNull;

public final class VisibilityValue {
    /**
     * Public and not final, so setting it changes the results of equals and hashCode for this
     * object.
     */
    public boolean isVisible;

    public VisibilityValue(boolean isVisible) {
        this.isVisible = isVisible;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VisibilityValue)) {
            return false;
        }
        VisibilityValue other2 = (VisibilityValue) other;
        return this.isVisible == other2.isVisible;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isVisible);
    }

    @Override
    @NotNull
    public final String toString() {
        return b_2.a("VisibilityValue(isVisible=", ")", this.isVisible);
    }
}
