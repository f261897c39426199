/*
 * Defines the OIDC login destination beside the other authentication destinations under "auth".
 * Equality checks only the class.
 */
package com.caltano.platform.feature.identity.compose.navigation;

import org.jetbrains.annotations.NotNull;

/**
 * Initiates an OIDC Log In
 *
 */
public final class AuthDestination$OIDCLogin extends AuthDestination {

    /**
     * The name adds the OIDC sub-path to the shared route.
     */
    public static final AuthDestination$OIDCLogin INSTANCE = new AuthDestination$OIDCLogin("auth/oidc-login");

    public AuthDestination$OIDCLogin(String str){
        super(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equality holds for any instance of this class, whatever its name.
            if (obj instanceof AuthDestination$OIDCLogin) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is fixed, so equal instances always share it.
        return 484522146;
    }

    @Override
    @NotNull
    public final String toString() {
        return "OIDCLogin";
    }
}
