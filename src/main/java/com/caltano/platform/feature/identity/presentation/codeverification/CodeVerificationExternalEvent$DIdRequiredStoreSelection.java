/*
 * A code-verification external event that has no fields and is shared through one static instance.
 * Equality and hashing depend only on the class, so any two instances are the same event.
 */
package com.caltano.platform.feature.identity.presentation.codeverification;

import org.jetbrains.annotations.NotNull;

public final class CodeVerificationExternalEvent$DIdRequiredStoreSelection extends CodeVerificationExternalEvent {

    /**
     * The shared instance. Instances made with the implicit public constructor are still equal to
     * it.
     */
    @NotNull
    public static final CodeVerificationExternalEvent$DIdRequiredStoreSelection instance = new CodeVerificationExternalEvent$DIdRequiredStoreSelection();

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // There are no fields, so a class check is the whole comparison.
        if (!(obj instanceof CodeVerificationExternalEvent$DIdRequiredStoreSelection)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A constant hash keeps hashCode consistent with equals, which treats all instances of
        // this class as equal.
        return -435782632;
    }

    @Override // java.lang.Object
    @NotNull
    public final String toString() {
        return "DIdRequiredStoreSelection";
    }
}
