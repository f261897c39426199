/*
 * Shared back-press intent without fields, reached through instance; equality is by class alone
 * and toString gives OnBackPressed.
 */
package com.caltano.platform.framework.mvi;

import org.jetbrains.annotations.NotNull;

public final class CommonIntent$OnBackPressed extends CommonIntent {
    public static final CommonIntent$OnBackPressed instance = new CommonIntent$OnBackPressed();

    /**
     * Same result whether other is this object or another instance of the class; anything else is
     * unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof CommonIntent$OnBackPressed)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1446285645;
    }

    @Override
    @NotNull
    public String toString() {
        return "OnBackPressed";
    }
}
