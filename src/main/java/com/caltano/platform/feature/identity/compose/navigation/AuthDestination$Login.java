/*
 * Defines the plain login destination under the "auth" route, with one shared instance and
 * equality based on type.
 */
package com.caltano.platform.feature.identity.compose.navigation;

import org.jetbrains.annotations.NotNull;

/**
 * Initiates a Log In
 *
 */
public final class AuthDestination$Login extends AuthDestination {

    /**
     * The full name is the route followed by the login sub-path.
     */
    public static final AuthDestination$Login INSTANCE = new AuthDestination$Login("auth/login");

    public AuthDestination$Login(String str){
        super(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // The name plays no part in this check, so any instance matches.
            if (obj instanceof AuthDestination$Login) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is constant, matching the type-only equals.
        return -1331538469;
    }

    @Override
    @NotNull
    public final String toString() {
        return "Login";
    }
}
