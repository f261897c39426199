/*
 * Stateless tenant login external event for skipping the login, exposed as one shared instance.
 */
package com.caltano.platform.feature.identity.presentation.tenantlogin;

import org.jetbrains.annotations.NotNull;

public final class TenantLoginExternalEvent$DidSkip extends TenantLoginExternalEvent {
    /**
     * Shared instance, so callers need not create new ones.
     */
    public static final TenantLoginExternalEvent$DidSkip instance = new TenantLoginExternalEvent$DidSkip();

    @Override
    @NotNull
    public String toString() {
        return "DidSkip";
    }

    /**
     * The constant hash stays consistent with equals, which accepts any instance of this class.
     */
    @Override
    public int hashCode() {
        return 477255979;
    }

    @Override
    public boolean equals(Object other) {
        // Uses a type check, not identity, so separately created instances are still equal.
        return this == other || (other instanceof TenantLoginExternalEvent$DidSkip);
    }
}
