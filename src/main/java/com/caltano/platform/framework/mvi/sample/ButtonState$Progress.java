/*
 * Progress button state, used through its shared instance; prints as Progress.
 */
package com.caltano.platform.framework.mvi.sample;

import org.jetbrains.annotations.NotNull;

public final class ButtonState$Progress extends ButtonState {
    public static final ButtonState$Progress instance = new ButtonState$Progress();

    /**
     * Any ButtonState$Progress equals any other, matching the constant hashCode; other types and
     * null do not.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ButtonState$Progress)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1872795234;
    }

    @Override
    @NotNull
    public String toString() {
        return "Progress";
    }
}
