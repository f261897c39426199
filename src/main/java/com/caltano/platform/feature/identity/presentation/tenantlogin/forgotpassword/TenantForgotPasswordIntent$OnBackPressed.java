/*
 * Stateless forgot-password intent for a back press, exposed as one shared instance that the view
 * model can receive.
 */
package com.caltano.platform.feature.identity.presentation.tenantlogin.forgotpassword;

import org.jetbrains.annotations.NotNull;

public final class TenantForgotPasswordIntent$OnBackPressed extends TenantForgotPasswordIntent {
    /**
     * Shared instance, so callers need not create new ones.
     */
    public static final TenantForgotPasswordIntent$OnBackPressed instance = new TenantForgotPasswordIntent$OnBackPressed();

    @Override
    @NotNull
    public String toString() {
        return "OnBackPressed";
    }

    /**
     * The constant hash keeps the equals and hashCode contract, because every instance of this
     * class is equal.
     */
    @Override
    public int hashCode() {
        return 1523674519;
    }

    @Override
    public boolean equals(Object other) {
        // Uses a type check rather than identity, so any instance matches the shared one.
        return this == other || (other instanceof TenantForgotPasswordIntent$OnBackPressed);
    }
}
