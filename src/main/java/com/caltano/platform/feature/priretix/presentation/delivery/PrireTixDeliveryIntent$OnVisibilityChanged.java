/*
 * Intent value that carries one visibility flag. Equals and hashCode are both derived solely from
 * isVisible, so instances with the same flag compare and hash alike.
 */
package com.caltano.platform.feature.priretix.presentation.delivery;

import com.exponea.sdk.manager.b_2;

import org.jetbrains.annotations.NotNull;

public final class PrireTixDeliveryIntent$OnVisibilityChanged extends PrireTixDeliveryIntent {

    public final boolean isVisible;

    public PrireTixDeliveryIntent$OnVisibilityChanged(boolean isVisible) {
        this.isVisible = isVisible;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            // Null and foreign types fail this instanceof test and fall through to false.
            if (o instanceof PrireTixDeliveryIntent$OnVisibilityChanged) {
                PrireTixDeliveryIntent$OnVisibilityChanged changed =
                        (PrireTixDeliveryIntent$OnVisibilityChanged) o;
                return this.isVisible == changed.isVisible;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is 1231 when visible and 1237 when hidden, matching the flag-only equality.
        return Boolean.hashCode(this.isVisible);
    }

    @Override
    @NotNull
    public final String toString() {
        return b_2.a("OnVisibilityChanged(isVisible=", ")", this.isVisible);
    }
}
