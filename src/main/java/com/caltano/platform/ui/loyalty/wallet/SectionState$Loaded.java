/*
 * Carries a wallet section's rewards list view state once it is loaded, and is compared and hashed
 * by that state alone.
 */
package com.caltano.platform.ui.loyalty.wallet;

import com.caltano.platform.ui.componentCore.loyalty.SwiftlyRewardsListViewState;

import org.jetbrains.annotations.NotNull;

public final class SectionState$Loaded<T> extends SectionState<T> {
    public final SwiftlyRewardsListViewState data;

    public SectionState$Loaded(SwiftlyRewardsListViewState data) {
        super();
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // T is erased, so Loaded values with equal data are equal whatever their type
            // argument. data must not be null, because equals and hashCode dereference it.
            return !(other instanceof SectionState$Loaded) ? false : this.data.equals(((SectionState$Loaded<?>) other).data);
        }
    }

    @Override
    public int hashCode() {
        return this.data.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "Loaded(data=" + this.data + ")";
    }
}
