/*
 * Intent with no fields, shared as one INSTANCE; equals checks the class only and hashCode returns
 * a constant.
 */
package com.caltano.platform.feature.priretix.presentation.pickup;

import org.jetbrains.annotations.NotNull;

public final class PrireTixPickUpIntent$OnVisible extends PrireTixPickUpIntent {
    public static final PrireTixPickUpIntent$OnVisible INSTANCE = new PrireTixPickUpIntent$OnVisible();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Class membership alone decides equality here, as there are no fields.
        if (!(o instanceof PrireTixPickUpIntent$OnVisible)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash stays consistent with equals.
        return 101940755;
    }

    @Override
    @NotNull
    public final String toString() {
        return "OnVisible";
    }
}
