/*
 * Defines the magic-link login destination under the shared "auth" route. The full name is held in
 * the base class, and equality checks only the class.
 */
package com.caltano.platform.feature.identity.compose.navigation;

import org.jetbrains.annotations.NotNull;

/**
 * Initiates a Log In using a Firebase Magic Link
 *
 */
public final class AuthDestination$FirebaseMagicLinkLogin extends AuthDestination {

    /**
     * The name starts with the base-class route and adds the magic-link sub-path.
     */
    public static final AuthDestination$FirebaseMagicLinkLogin INSTANCE = new AuthDestination$FirebaseMagicLinkLogin("auth/magic-link-login");

    public AuthDestination$FirebaseMagicLinkLogin(String str){
        super(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Two instances compare equal even when they were built with different names.
            if (obj instanceof AuthDestination$FirebaseMagicLinkLogin) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is fixed and never reads the name, which matches equals.
        return 1951102487;
    }

    @Override
    @NotNull
    public final String toString() {
        return "FirebaseMagicLinkLogin";
    }
}
