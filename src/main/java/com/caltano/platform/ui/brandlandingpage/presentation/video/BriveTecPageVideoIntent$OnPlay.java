/*
 * Stateless OnPlay intent for the brand page video screen, reached through the shared instance
 * field.
 */
package com.caltano.platform.ui.brandlandingpage.presentation.video;

import org.jetbrains.annotations.NotNull;

public final class BriveTecPageVideoIntent$OnPlay extends BriveTecPageVideoIntent {
    public static final BriveTecPageVideoIntent$OnPlay instance = new BriveTecPageVideoIntent$OnPlay();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BriveTecPageVideoIntent$OnPlay)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed value, so every OnPlay object hashes alike, which agrees with equals accepting
        // any object of this type.
        return -1656259877;
    }

    @Override
    @NotNull
    public final String toString() {
        return "OnPlay";
    }
}
