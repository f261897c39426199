/*
 * A stateless external event for the update-shopper-account screen, offered as one shared instance
 * whose equality and hashing depend only on its type.
 */
package com.caltano.platform.feature.identity.presentation.updateshopperaccount;

import org.jetbrains.annotations.NotNull;

public final class UpdateShopperAccountExternalEvent$DidRequestedLogin extends UpdateShopperAccountExternalEvent {
    /**
     * Prefer this shared instance; since the class has no fields, equals treats any other instance
     * as the same event anyway.
     */
    public static final UpdateShopperAccountExternalEvent$DidRequestedLogin instance =
            new UpdateShopperAccountExternalEvent$DidRequestedLogin();

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UpdateShopperAccountExternalEvent$DidRequestedLogin)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A fixed constant, so every instance hashes the same, which agrees with equals ignoring
        // everything but the type.
        return -882708439;
    }

    @NotNull
    @Override
    public String toString() {
        return "DidRequestedLogin";
    }
}
