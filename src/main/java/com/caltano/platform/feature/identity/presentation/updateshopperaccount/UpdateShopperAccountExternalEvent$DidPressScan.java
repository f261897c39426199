/*
 * A stateless external event for the update-shopper-account screen, offered as one shared instance
 * whose equality and hashing depend only on its type.
 */
package com.caltano.platform.feature.identity.presentation.updateshopperaccount;

import org.jetbrains.annotations.NotNull;

public final class UpdateShopperAccountExternalEvent$DidPressScan extends UpdateShopperAccountExternalEvent {
    /**
     * Prefer this shared instance; since the class has no fields, equals treats any other instance
     * as the same event anyway.
     */
    public static final UpdateShopperAccountExternalEvent$DidPressScan instance =
            new UpdateShopperAccountExternalEvent$DidPressScan();

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // With no fields to compare, matching the type is enough for equality, and the class being
        // final rules out subclasses.
        if (!(o instanceof UpdateShopperAccountExternalEvent$DidPressScan)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 833450258;
    }

    @NotNull
    @Override
    public String toString() {
        return "DidPressScan";
    }
}
