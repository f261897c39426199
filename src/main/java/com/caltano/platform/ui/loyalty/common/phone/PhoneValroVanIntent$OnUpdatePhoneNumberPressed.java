/*
 * A singleton phone-screen intent for the update-phone-number press, compared by type, not
 * identity.
 */
package com.caltano.platform.ui.loyalty.common.phone;

import org.jetbrains.annotations.NotNull;

public final class PhoneValroVanIntent$OnUpdatePhoneNumberPressed extends PhoneValroVanIntent {
    public static final PhoneValroVanIntent$OnUpdatePhoneNumberPressed INSTANCE = new PhoneValroVanIntent$OnUpdatePhoneNumberPressed();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any instance of this final, field-less type is equal, so a newly built object still
        // matches INSTANCE.
        if (!(obj instanceof PhoneValroVanIntent$OnUpdatePhoneNumberPressed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is a constant, which agrees with equals treating all instances alike.
        return -1158450363;
    }

    @Override
    @NotNull
    public final String toString() {
        return "OnUpdatePhoneNumberPressed";
    }
}
