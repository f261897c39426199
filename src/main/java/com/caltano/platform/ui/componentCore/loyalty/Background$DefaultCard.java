/*
 * Marks the default card background as one shared instance; equality goes by type, and the hash
 * code and name are fixed constants.
 */
package com.caltano.platform.ui.componentCore.loyalty;

import org.jetbrains.annotations.NotNull;

public final class Background$DefaultCard extends Background {

    @NotNull
    public static final Background$DefaultCard defaultCard = new Background$DefaultCard();

    @Override
    public final boolean equals(Object obj) {
        // Any instance of this class counts as equal to any other, so the hash code must stay
        // constant.
        return this == obj || (obj instanceof Background$DefaultCard);
    }

    @Override
    public final int hashCode() {
        return -1603970939;
    }

    @Override
    @NotNull
    public final String toString() {
        return "DefaultCard";
    }
}
