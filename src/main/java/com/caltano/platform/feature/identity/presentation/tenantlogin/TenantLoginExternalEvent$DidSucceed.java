/*
 * Stateless tenant login external event that reports a successful login, exposed as one shared
 * instance.
 */
package com.caltano.platform.feature.identity.presentation.tenantlogin;

import org.jetbrains.annotations.NotNull;

public final class TenantLoginExternalEvent$DidSucceed extends TenantLoginExternalEvent {
    /**
     * Shared instance, so callers need not allocate new ones.
     */
    public static final TenantLoginExternalEvent$DidSucceed instance = new TenantLoginExternalEvent$DidSucceed();

    @Override
    @NotNull
    public String toString() {
        return "DidSucceed";
    }

    /**
     * The fixed hash matches equals, under which every instance of this class is equal.
     */
    @Override
    public int hashCode() {
        return 1871584022;
    }

    @Override
    public boolean equals(Object other) {
        // Uses a type check rather than identity, so any instance equals the shared one.
        return this == other || (other instanceof TenantLoginExternalEvent$DidSucceed);
    }
}
