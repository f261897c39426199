/*
 * Defines the field-free "skipped" event the force-update screen sends outward, used through its
 * single shared INSTANCE.
 */
package com.caltano.platform.feature.forceupdate.presentation;

import org.jetbrains.annotations.NotNull;

public final class ForceUpdateExternalEvent$DidSkip extends ForceUpdateExternalEvent {
    public static final ForceUpdateExternalEvent$DidSkip INSTANCE = new ForceUpdateExternalEvent$DidSkip();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForceUpdateExternalEvent$DidSkip)) {
            return false;
        }
        // Any other instance of this class counts as equal, since the type carries no fields.
        return true;
    }

    @Override
    @NotNull
    public final String toString() {
        return "DidSkip";
    }

    @Override
    public final int hashCode() {
        // A fixed constant keeps hashCode consistent with equals, because all instances are equal.
        return 660353805;
    }
}
