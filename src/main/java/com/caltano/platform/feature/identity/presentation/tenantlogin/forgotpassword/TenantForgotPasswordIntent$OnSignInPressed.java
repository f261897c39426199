/*
 * Stateless forgot-password intent for a press on the sign-in control, exposed as one shared
 * instance.
 */
package com.caltano.platform.feature.identity.presentation.tenantlogin.forgotpassword;

import org.jetbrains.annotations.NotNull;

public final class TenantForgotPasswordIntent$OnSignInPressed extends TenantForgotPasswordIntent {
    /**
     * Shared instance, so callers need not allocate new ones.
     */
    public static final TenantForgotPasswordIntent$OnSignInPressed instance = new TenantForgotPasswordIntent$OnSignInPressed();

    @Override
    @NotNull
    public String toString() {
        return "OnSignInPressed";
    }

    /**
     * The constant hash agrees with equals, under which every instance of this class is equal.
     */
    @Override
    public int hashCode() {
        return 706872156;
    }

    @Override
    public boolean equals(Object other) {
        // Uses a type check rather than identity, so any instance equals the shared one.
        return this == other || (other instanceof TenantForgotPasswordIntent$OnSignInPressed);
    }
}
