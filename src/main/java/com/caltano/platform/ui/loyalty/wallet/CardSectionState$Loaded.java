/*
 * Represents the wallet card section once its loyalty card view state is available, as a value
 * type that is compared and hashed by that state.
 */
package com.caltano.platform.ui.loyalty.wallet;

import com.caltano.platform.ui.componentCore.loyalty.SwiftlyLoyaltyCardViewState;

import org.jetbrains.annotations.NotNull;

public final class CardSectionState$Loaded<T> extends CardSectionState<T> {
    public final SwiftlyLoyaltyCardViewState data;

    public CardSectionState$Loaded(SwiftlyLoyaltyCardViewState data) {
        super();
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // Equality rests on data alone, and T is erased, so Loaded values with equal data are
            // equal whatever their type argument. data must be non-null, since equals and hashCode
            // call methods on it.
            return !(other instanceof CardSectionState$Loaded) ? false : this.data.equals(((CardSectionState$Loaded<?>) other).data);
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
