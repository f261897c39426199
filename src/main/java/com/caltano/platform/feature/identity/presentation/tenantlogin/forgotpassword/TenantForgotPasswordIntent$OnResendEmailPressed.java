/*
 * Stateless forgot-password intent for a press on the resend-email control, exposed as one shared
 * instance.
 */
package com.caltano.platform.feature.identity.presentation.tenantlogin.forgotpassword;

import org.jetbrains.annotations.NotNull;

public final class TenantForgotPasswordIntent$OnResendEmailPressed extends TenantForgotPasswordIntent {
    /**
     * Shared instance, so callers need not create new ones.
     */
    public static final TenantForgotPasswordIntent$OnResendEmailPressed instance = new TenantForgotPasswordIntent$OnResendEmailPressed();

    @Override
    @NotNull
    public String toString() {
        return "OnResendEmailPressed";
    }

    /**
     * The fixed hash stays consistent with equals, which treats all instances of this class as
     * equal.
     */
    @Override
    public int hashCode() {
        return 1680752869;
    }

    @Override
    public boolean equals(Object other) {
        // Uses a type check, not identity, so separately created instances still compare equal.
        return this == other || (other instanceof TenantForgotPasswordIntent$OnResendEmailPressed);
    }
}
