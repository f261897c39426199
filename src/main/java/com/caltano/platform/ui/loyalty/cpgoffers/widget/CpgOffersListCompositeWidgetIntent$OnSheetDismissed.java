/*
 * Intent with no state, raised when the sheet is dismissed in the CPG offers list composite widget
 * and reached through one shared instance.
 */
package com.caltano.platform.ui.loyalty.cpgoffers.widget;

import org.jetbrains.annotations.NotNull;

public final class CpgOffersListCompositeWidgetIntent$OnSheetDismissed extends CpgOffersListCompositeWidgetIntent {
    @NotNull
    public static final CpgOffersListCompositeWidgetIntent$OnSheetDismissed instance = new CpgOffersListCompositeWidgetIntent$OnSheetDismissed();

    @Override
    @NotNull
    public String toString() {
        return "OnSheetDismissed";
    }

    @Override
    public int hashCode() {
        // The hash is constant, so every instance hashes alike, which matches equals.
        return 2038724020;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // Any instance of this class counts as equal, while other types and null do not.
            return !(other instanceof CpgOffersListCompositeWidgetIntent$OnSheetDismissed) ? false : true;
        }
    }
}
