/*
 * Defines a navigation event with no fields, used through one shared static instance. Equality
 * goes by type, so all objects of this class compare equal.
 */
package com.caltano.platform.feature.componentlibrary.presentation.navigation;

import com.caltano.platform.framework.mvi.ExternalEvent;

import org.jetbrains.annotations.NotNull;

public final class LanraRelNavigationEvent$LoadLanraRelScreen implements ExternalEvent {
    public static final LanraRelNavigationEvent$LoadLanraRelScreen instance = new LanraRelNavigationEvent$LoadLanraRelScreen();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Past the identity check, any object of this class counts as equal because there are no
        // fields to compare.
        if (!(obj instanceof LanraRelNavigationEvent$LoadLanraRelScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed constant keeps hashCode in line with type-only equality.
        return 2061291464;
    }

    @Override
    @NotNull
    public final String toString() {
        return "LoadLanraRelScreen";
    }
}
