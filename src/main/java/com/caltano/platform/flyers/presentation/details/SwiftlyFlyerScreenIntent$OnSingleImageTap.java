/*
 * Data-free intent for a single tap on the flyer image, exposed through the shared INSTANCE field.
 */
package com.caltano.platform.flyers.presentation.details;

import org.jetbrains.annotations.NotNull;

public final class SwiftlyFlyerScreenIntent$OnSingleImageTap extends SwiftlyFlyerScreenIntent {
    public static final SwiftlyFlyerScreenIntent$OnSingleImageTap INSTANCE = new SwiftlyFlyerScreenIntent$OnSingleImageTap();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any object of this class counts as equal because it carries no data, so a separately
        // constructed one still matches INSTANCE.
        if (other instanceof SwiftlyFlyerScreenIntent$OnSingleImageTap) {
            return true;
        }
        return false;
    }

    /**
     * A constant hash stays consistent with all instances being equal.
     */
    @Override
    public int hashCode() {
        return -1431097520;
    }

    @Override
    @NotNull
    public String toString() {
        return "OnSingleImageTap";
    }
}
