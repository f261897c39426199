/*
 * Stateless OnPause intent for the brand page video screen, reached through the shared instance
 * field.
 */
package com.caltano.platform.ui.brandlandingpage.presentation.video;

import org.jetbrains.annotations.NotNull;

public final class BriveTecPageVideoIntent$OnPause extends BriveTecPageVideoIntent {
    public static final BriveTecPageVideoIntent$OnPause instance = new BriveTecPageVideoIntent$OnPause();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality depends only on the runtime type, because the class has no fields, so any
        // OnPause object of this class equals instance.
        if (!(obj instanceof BriveTecPageVideoIntent$OnPause)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 195242799;
    }

    @Override
    @NotNull
    public final String toString() {
        return "OnPause";
    }
}
