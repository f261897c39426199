/*
 * A singleton phone-screen intent for a dismissed dialog, with value-style equality so that any
 * instance matches INSTANCE.
 */
package com.caltano.platform.ui.loyalty.common.phone;

import org.jetbrains.annotations.NotNull;

public final class PhoneValroVanIntent$OnDialogDismissed extends PhoneValroVanIntent {
    public static final PhoneValroVanIntent$OnDialogDismissed INSTANCE = new PhoneValroVanIntent$OnDialogDismissed();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The type is final and carries no fields, so every instance counts as equal; null and
        // other types fail here.
        if (!(obj instanceof PhoneValroVanIntent$OnDialogDismissed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed constant, so equal instances always hash alike.
        return 2147140688;
    }

    @Override
    @NotNull
    public final String toString() {
        return "OnDialogDismissed";
    }
}
