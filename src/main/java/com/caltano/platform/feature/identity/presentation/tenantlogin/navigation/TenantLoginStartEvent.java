/*
 * External event that starts tenant login and carries one flag saying whether the authorized flow
 * should begin once login finishes. It is a value type: equals and hashCode depend on that flag
 * alone, so two events built with the same flag are interchangeable.
 */
package com.caltano.platform.feature.identity.presentation.tenantlogin.navigation;

import com.exponea.sdk.manager.b_2;
import com.caltano.platform.framework.mvi.ExternalEvent;

import org.jetbrains.annotations.NotNull;

public final class TenantLoginStartEvent implements ExternalEvent {
    /**
     * Final, so the hash cannot change while the event sits in a hash set or map.
     */
    public final boolean startAuthorizedFlowOnFinish;

    public TenantLoginStartEvent(boolean startAuthorizedFlowOnFinish) {
        this.startAuthorizedFlowOnFinish = startAuthorizedFlowOnFinish;
    }

    @Override
    @NotNull
    public String toString() {
        // Passes the prefix, the suffix and the flag to a helper to build the text.
        return b_2.a("TenantLoginStartEvent(startAuthorizedFlowOnFinish=", ")", this.startAuthorizedFlowOnFinish);
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two possible events hash
        // differently.
        return Boolean.hashCode(this.startAuthorizedFlowOnFinish);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TenantLoginStartEvent)) {
            return false;
        }
        // Events with the same flag are equal even when they are separate objects.
        return this.startAuthorizedFlowOnFinish == ((TenantLoginStartEvent) other).startAuthorizedFlowOnFinish;
    }
}
