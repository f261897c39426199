/*
 * Disabled button state kept as one shared instance; equality is by class only and toString prints
 * Disabled.
 */
package com.caltano.platform.framework.mvi.sample;

import org.jetbrains.annotations.NotNull;

public final class ButtonState$Disabled extends ButtonState {
    public static final ButtonState$Disabled instance = new ButtonState$Disabled();

    /**
     * True for this object or any other ButtonState$Disabled, false for everything else.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ButtonState$Disabled)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1150153039;
    }

    @Override
    @NotNull
    public String toString() {
        return "Disabled";
    }
}
