/*
 * Shared refresh intent with no fields, used via its static instance; its toString is OnRefresh.
 */
package com.caltano.platform.framework.mvi;

import org.jetbrains.annotations.NotNull;

public final class CommonIntent$OnRefresh extends CommonIntent {
    public static final CommonIntent$OnRefresh instance = new CommonIntent$OnRefresh();

    /**
     * Class alone decides equality, so a second OnRefresh object would still equal instance and
     * hash the same.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof CommonIntent$OnRefresh)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1320402861;
    }

    @Override
    @NotNull
    public String toString() {
        return "OnRefresh";
    }
}
