/*
 * Holds the options a PrireTix screen opens with: a preselected fulfillment method, which may be
 * null, and three flags for the flyers, skip and ways-to-shop buttons. Equality, hashing and the
 * text form each cover all four fields, so two argument sets are equal exactly when every field
 * matches, and equal sets always hash alike.
 */
package com.caltano.platform.feature.priretix.presentation;

import com.caltano.platform.framework.mvi.Arguments;
import com.caltano.platform.ui.priretix.presentation.api.model.FulfillmentMethod;

import app.compose2.BooleanHashHelper;

import app.text.FlaggedTextAppender;

import org.jetbrains.annotations.NotNull;

public final class PrireTixArguments implements Arguments {
    public final FulfillmentMethod selectedFulfillmentMethod;
    public final boolean showFlyersButton;
    public final boolean showSkipButton;
    public final boolean showWaysToShopButtons;

    public PrireTixArguments(FulfillmentMethod fulfillmentMethod, boolean showFlyersButton, boolean showSkipButton, boolean showWaysToShopButtons) {
        this.selectedFulfillmentMethod = fulfillmentMethod;
        this.showFlyersButton = showFlyersButton;
        this.showSkipButton = showSkipButton;
        this.showWaysToShopButtons = showWaysToShopButtons;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrireTixArguments)) {
            return false;
        }
        PrireTixArguments prireTixArguments = (PrireTixArguments) obj;
        // The fulfillment method is compared with != (reference identity), not with equals; the
        // three flags are compared by value.
        if (this.selectedFulfillmentMethod != prireTixArguments.selectedFulfillmentMethod || this.showFlyersButton != prireTixArguments.showFlyersButton || this.showSkipButton != prireTixArguments.showSkipButton || this.showWaysToShopButtons != prireTixArguments.showWaysToShopButtons) {
            return false;
        }
        return true;
    }

    @Override
    @NotNull
    public final String toString() {
        StringBuilder sb = new StringBuilder("PrireTixArguments(selectedFulfillmentMethod=");
        sb.append(this.selectedFulfillmentMethod);
        sb.append(", showFlyersButton=");
        sb.append(this.showFlyersButton);
        sb.append(", showSkipButton=");
        // Finishes the text through the helper, passing the skip flag, the last label, the
        // ways-to-shop flag and the closing parenthesis.
        return FlaggedTextAppender.appendAndBuild(sb, this.showSkipButton, ", showWaysToShopButtons=", this.showWaysToShopButtons, ")");
    }

    @Override
    public final int hashCode() {
        FulfillmentMethod fulfillmentMethod = this.selectedFulfillmentMethod;
        // Takes the method's hash, or 0 when it is null, times 31, then folds in the flyers and
        // skip flags through the helper with multiplier 31. The ways-to-shop flag's
        // Boolean.hashCode, 1231 for true and 1237 for false, is then added to that result.
        int hash = BooleanHashHelper.hashBoolean(BooleanHashHelper.hashBoolean((fulfillmentMethod == null ? 0 : fulfillmentMethod.hashCode()) * 31, 31, this.showFlyersButton), 31, this.showSkipButton);
        return Boolean.hashCode(this.showWaysToShopButtons) + hash;
    }
}
