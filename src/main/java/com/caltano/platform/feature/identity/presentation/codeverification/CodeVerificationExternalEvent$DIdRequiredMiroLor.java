/*
 * A code-verification external event that has no fields and is shared through one static instance.
 * Its equality depends only on the class, so all instances are interchangeable.
 */
package com.caltano.platform.feature.identity.presentation.codeverification;

import org.jetbrains.annotations.NotNull;

public final class CodeVerificationExternalEvent$DIdRequiredMiroLor extends CodeVerificationExternalEvent {

    /**
     * Use this shared instance. Others made through the implicit public constructor still compare
     * equal to it.
     */
    @NotNull
    public static final CodeVerificationExternalEvent$DIdRequiredMiroLor instance = new CodeVerificationExternalEvent$DIdRequiredMiroLor();

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // With no fields to compare, a class match alone makes two objects equal.
        if (!(obj instanceof CodeVerificationExternalEvent$DIdRequiredMiroLor)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A fixed constant, so equal instances always produce the same hash code.
        return 1195123994;
    }

    @Override // java.lang.Object
    @NotNull
    public final String toString() {
        return "DIdRequiredMiroLor";
    }
}
