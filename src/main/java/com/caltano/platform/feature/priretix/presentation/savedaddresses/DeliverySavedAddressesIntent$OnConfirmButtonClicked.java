/*
 * Confirm-click intent with no fields; it implements Intent directly and is used through one
 * shared INSTANCE, so equality is by class alone.
 */
package com.caltano.platform.feature.priretix.presentation.savedaddresses;

import com.caltano.platform.framework.mvi.Intent;

import org.jetbrains.annotations.NotNull;

public final class DeliverySavedAddressesIntent$OnConfirmButtonClicked implements Intent {
    public static final DeliverySavedAddressesIntent$OnConfirmButtonClicked INSTANCE = new DeliverySavedAddressesIntent$OnConfirmButtonClicked();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any other instance of this class is equal, because there is no state to compare.
        if (!(o instanceof DeliverySavedAddressesIntent$OnConfirmButtonClicked)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash fits equals treating all instances as equal.
        return -1658088593;
    }

    @Override
    @NotNull
    public final String toString() {
        return "OnConfirmButtonClicked";
    }
}
