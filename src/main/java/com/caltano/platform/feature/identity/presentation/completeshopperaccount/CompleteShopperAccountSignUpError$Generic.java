/*
 * Value for the generic sign-up error, a fieldless type with one shared instance, type-based
 * equality and a fixed hash.
 */
package com.caltano.platform.feature.identity.presentation.completeshopperaccount;

import org.jetbrains.annotations.NotNull;

public final class CompleteShopperAccountSignUpError$Generic {

    public static final CompleteShopperAccountSignUpError$Generic instance =
            new CompleteShopperAccountSignUpError$Generic();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Any instance equals any other because the class has no fields, so a separately built one
        // still matches the shared instance.
        if (!(o instanceof CompleteShopperAccountSignUpError$Generic)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The constant hash keeps hashCode consistent with that type-only equality.
        return -2046384601;
    }

    @Override
    @NotNull
    public String toString() {
        return "Generic";
    }
}
