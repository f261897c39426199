/*
 * A code-verification external event that carries one flag, isShopperAccountCompleted. Equality
 * and hashing both use only that flag, so an event built with true never equals one built with
 * false.
 */
package com.caltano.platform.feature.identity.presentation.codeverification;

import com.exponea.sdk.manager.b_2;

import org.jetbrains.annotations.NotNull;

public final class CodeVerificationExternalEvent$DidSucceed extends CodeVerificationExternalEvent {
    /**
     * Set once in the constructor and public final, so it cannot change after the event is built.
     */
    public final boolean isShopperAccountCompleted;

    public CodeVerificationExternalEvent$DidSucceed(boolean z) {
        this.isShopperAccountCompleted = z;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two objects are equal only when both are this class and hold the same flag. For example,
        // one built with true and another built with true are equal, while true and false are not.
        if (!(obj instanceof CodeVerificationExternalEvent$DidSucceed) || this.isShopperAccountCompleted != ((CodeVerificationExternalEvent$DidSucceed) obj).isShopperAccountCompleted) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so equal events always share a
        // hash code.
        return Boolean.hashCode(this.isShopperAccountCompleted);
    }

    @Override // java.lang.Object
    @NotNull
    public final String toString() {
        return b_2.a("DidSucceed(isShopperAccountCompleted=", ")", this.isShopperAccountCompleted);
    }
}
