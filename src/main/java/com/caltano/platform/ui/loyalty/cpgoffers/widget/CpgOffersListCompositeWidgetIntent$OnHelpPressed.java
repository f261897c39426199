/*
 * Intent with no state, raised when help is pressed in the CPG offers list composite widget and
 * reached through one shared instance.
 */
package com.caltano.platform.ui.loyalty.cpgoffers.widget;

import org.jetbrains.annotations.NotNull;

public final class CpgOffersListCompositeWidgetIntent$OnHelpPressed extends CpgOffersListCompositeWidgetIntent {
    @NotNull
    public static final CpgOffersListCompositeWidgetIntent$OnHelpPressed instance = new CpgOffersListCompositeWidgetIntent$OnHelpPressed();

    @Override
    @NotNull
    public String toString() {
        return "OnHelpPressed";
    }

    @Override
    public int hashCode() {
        // The hash is constant, so every instance hashes alike, which matches equals.
        return 1427035703;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // Any instance of this class counts as equal, while other types and null do not.
            return !(other instanceof CpgOffersListCompositeWidgetIntent$OnHelpPressed) ? false : true;
        }
    }
}
