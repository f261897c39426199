/*
 * Intent carrying the flyer page index the screen reports; two instances are equal exactly when
 * their indexes match, and hashCode uses the same int, so equal intents hash alike.
 */
package com.caltano.platform.flyers.presentation.details;

import org.jetbrains.annotations.NotNull;

public final class SwiftlyFlyerScreenIntent$OnPageIndexUpdate extends SwiftlyFlyerScreenIntent {
    /**
     * Stored as given with no range check, so any int, negative included, is accepted.
     */
    public final int pageIndex;

    public SwiftlyFlyerScreenIntent$OnPageIndexUpdate(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SwiftlyFlyerScreenIntent$OnPageIndexUpdate)) {
            return false;
        }
        SwiftlyFlyerScreenIntent$OnPageIndexUpdate update = (SwiftlyFlyerScreenIntent$OnPageIndexUpdate) other;
        return this.pageIndex == update.pageIndex;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.pageIndex);
    }

    @Override
    @NotNull
    public String toString() {
        // For example, index 3 prints as OnPageIndexUpdate(pageIndex=3).
        return "OnPageIndexUpdate(pageIndex=" + this.pageIndex + ")";
    }
}
