/*
 * Navigation result for a successful verification that carries one flag. Equality and the hash
 * depend only on that flag.
 */
package com.caltano.platform.feature.presentation.age_verification.navigation;

import com.exponea.sdk.manager.b_2;

import org.jetbrains.annotations.NotNull;

public final class AgeVerificationNavigationResult$Success extends AgeVerificationNavigationResult {
    public final boolean shouldShowSuccess;

    public AgeVerificationNavigationResult$Success(boolean shouldShowSuccess) {
        this.shouldShowSuccess = shouldShowSuccess;
    }

    @Override
    @NotNull
    public final String toString() {
        return b_2.a("Success(shouldShowSuccess=", ")", this.shouldShowSuccess);
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so equal flags hash alike.
        return Boolean.hashCode(this.shouldShowSuccess);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other type, including null, is unequal. Two Success results are equal exactly when
        // their flags match, so Success(true) equals a new Success(true).
        if (!(obj instanceof AgeVerificationNavigationResult$Success) || this.shouldShowSuccess != ((AgeVerificationNavigationResult$Success) obj).shouldShowSuccess) {
            return false;
        }
        return true;
    }
}
