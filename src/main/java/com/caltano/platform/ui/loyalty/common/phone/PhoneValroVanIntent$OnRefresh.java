/*
 * A singleton refresh intent for the phone screen, with equality based on type alone.
 */
package com.caltano.platform.ui.loyalty.common.phone;

import org.jetbrains.annotations.NotNull;

public final class PhoneValroVanIntent$OnRefresh extends PhoneValroVanIntent {
    public static final PhoneValroVanIntent$OnRefresh INSTANCE = new PhoneValroVanIntent$OnRefresh();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null or a foreign type is rejected; any other object is this field-less final type, so
        // it is equal.
        if (!(obj instanceof PhoneValroVanIntent$OnRefresh)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash that keeps hashCode consistent with the type-only equals.
        return 894959082;
    }

    @Override
    @NotNull
    public final String toString() {
        return "OnRefresh";
    }
}
