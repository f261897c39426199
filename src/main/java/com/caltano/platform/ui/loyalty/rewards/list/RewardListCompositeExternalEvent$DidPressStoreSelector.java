/*
 * Models the store selector press as an external event that carries no data and is held in one
 * shared instance.
 */
package com.caltano.platform.ui.loyalty.rewards.list;

import com.caltano.platform.framework.mvi.ExternalEvent;

import org.jetbrains.annotations.NotNull;

public final class RewardListCompositeExternalEvent$DidPressStoreSelector implements ExternalEvent {
    public static final RewardListCompositeExternalEvent$DidPressStoreSelector INSTANCE = new RewardListCompositeExternalEvent$DidPressStoreSelector();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // Any instance of this class counts as equal, because the event holds no fields, so a
            // second instance still compares equal to INSTANCE.
            return !(other instanceof RewardListCompositeExternalEvent$DidPressStoreSelector) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        // A fixed hash keeps hashCode consistent with equals, which treats all instances as equal.
        return -1961235449;
    }

    @Override
    @NotNull
    public String toString() {
        return "DidPressStoreSelector";
    }
}
