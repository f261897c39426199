/*
 * Defines the field-free intent for a tap on the force-update confirm action, used through its
 * single shared INSTANCE.
 */
package com.caltano.platform.feature.forceupdate.presentation;

import org.jetbrains.annotations.NotNull;

public final class ForceUpdateIntent$OnConfirmClicked extends ForceUpdateIntent {
    public static final ForceUpdateIntent$OnConfirmClicked INSTANCE = new ForceUpdateIntent$OnConfirmClicked();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForceUpdateIntent$OnConfirmClicked)) {
            return false;
        }
        // Any other instance of this class counts as equal, since the type carries no fields.
        return true;
    }

    @Override
    @NotNull
    public final String toString() {
        return "OnConfirmClicked";
    }

    @Override
    public final int hashCode() {
        // A fixed constant keeps hashCode consistent with equals, because all instances are equal.
        return -382154586;
    }
}
