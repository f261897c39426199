/*
 * Marks the wallet card section as loading in its large form, using one shared instance that
 * equals every other instance of this class.
 */
package com.caltano.platform.ui.loyalty.wallet;

import org.jetbrains.annotations.NotNull;

public final class CardSectionState$LoadingLarge extends CardSectionState {
    @NotNull
    public static final CardSectionState$LoadingLarge INSTANCE = new CardSectionState$LoadingLarge();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof CardSectionState$LoadingLarge) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        // A fixed hash agrees with equals, which treats all instances of this final class as the
        // same value.
        return -273149602;
    }

    @Override
    @NotNull
    public String toString() {
        return "LoadingLarge";
    }
}
