/*
 * Represents an account error from submitting age verification. It extends no shown base, uses
 * type-only equality and has a constant hash.
 */
package com.caltano.platform.feature.core.ageverification;

import org.jetbrains.annotations.NotNull;

public final class SubmitAgeVerificationError$AccountError {
    @Override
    public final boolean equals(Object obj) {
        // Returns true for the same reference or any object of this class, since there are no
        // fields to compare.
        return this == obj || (obj instanceof SubmitAgeVerificationError$AccountError);
    }

    @Override
    public final int hashCode() {
        return 845977333;
    }

    @Override
    @NotNull
    public final String toString() {
        return "AccountError(errorString=NOT IMPLEMENTED)";
    }
}
