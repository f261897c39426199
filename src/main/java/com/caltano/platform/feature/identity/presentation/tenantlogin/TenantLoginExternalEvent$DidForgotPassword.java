/*
 * Stateless external event that the tenant login screen can emit when the user asks to reset a
 * password, exposed as one shared instance.
 */
package com.caltano.platform.feature.identity.presentation.tenantlogin;

import org.jetbrains.annotations.NotNull;

public final class TenantLoginExternalEvent$DidForgotPassword extends TenantLoginExternalEvent {
    /**
     * Shared instance, so callers need not create new ones.
     */
    public static final TenantLoginExternalEvent$DidForgotPassword instance = new TenantLoginExternalEvent$DidForgotPassword();

    @Override
    @NotNull
    public String toString() {
        return "DidForgotPassword";
    }

    /**
     * The constant hash agrees with equals, which treats every instance of this class as equal.
     */
    @Override
    public int hashCode() {
        return -323159158;
    }

    @Override
    public boolean equals(Object other) {
        // Uses a type check rather than identity, so an instance other than the shared one still
        // compares equal.
        return this == other || (other instanceof TenantLoginExternalEvent$DidForgotPassword);
    }
}
