/*
 * Defines the code verification step as an authentication destination, with equality based on type
 * only.
 */
package com.caltano.platform.feature.identity.compose.navigation;

import org.jetbrains.annotations.NotNull;

public final class AuthDestination$CodeVerification extends AuthDestination {
    /**
     * The name is the "auth" route from the base class followed by this step's sub-path.
     */
    public static final AuthDestination$CodeVerification INSTANCE = new AuthDestination$CodeVerification("auth/code-verification");

    public AuthDestination$CodeVerification(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Every instance of this class is equal to every other, regardless of name.
            if (obj instanceof AuthDestination$CodeVerification) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constant hash stays consistent with equals.
        return -1674257674;
    }

    @Override
    @NotNull
    public final String toString() {
        return "CodeVerification";
    }
}
