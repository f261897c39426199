/*
 * Defines the field-free intent for a tap on the force-update skip action, used through its single
 * shared INSTANCE.
 */
package com.caltano.platform.feature.forceupdate.presentation;

import org.jetbrains.annotations.NotNull;

public final class ForceUpdateIntent$OnSkipClicked extends ForceUpdateIntent {
    public static final ForceUpdateIntent$OnSkipClicked INSTANCE = new ForceUpdateIntent$OnSkipClicked();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForceUpdateIntent$OnSkipClicked)) {
            return false;
        }
        // Any other instance of this class counts as equal, since the type carries no fields.
        return true;
    }

    @Override
    @NotNull
    public final String toString() {
        return "OnSkipClicked";
    }

    @Override
    public final int hashCode() {
        // A fixed constant keeps hashCode consistent with equals, because all instances are equal.
        return -1776575831;
    }
}
