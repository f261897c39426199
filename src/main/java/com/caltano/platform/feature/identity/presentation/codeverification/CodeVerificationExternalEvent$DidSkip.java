/*
 * A code-verification external event that has no fields and is shared through one static instance.
 * Equality is decided by the class alone, and the hash is fixed to match.
 */
package com.caltano.platform.feature.identity.presentation.codeverification;

import org.jetbrains.annotations.NotNull;

public final class CodeVerificationExternalEvent$DidSkip extends CodeVerificationExternalEvent {

    /**
     * The shared instance. Other instances created by the implicit constructor compare equal to
     * it.
     */
    @NotNull
    public static final CodeVerificationExternalEvent$DidSkip instance = new CodeVerificationExternalEvent$DidSkip();

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CodeVerificationExternalEvent$DidSkip)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A fixed value, consistent with equals, because no field varies between instances.
        return -967394867;
    }

    @Override // java.lang.Object
    @NotNull
    public final String toString() {
        return "DidSkip";
    }
}
