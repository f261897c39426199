/*
 * An ExternalEvent for the app-settings screen that has no fields and is shared through one static
 * instance. Its equality depends only on the class, so every instance counts as the same event.
 */
package com.caltano.platform.feature.identity.presentation.appsettings;

import com.caltano.platform.framework.mvi.ExternalEvent;

import org.jetbrains.annotations.NotNull;

public final class AppSettingsExternalEvent$DidClickAppSettings implements ExternalEvent {

    /**
     * This is the shared instance to use. The implicit public constructor can still create others,
     * and equals treats them as identical to this one.
     */
    @NotNull
    public static final AppSettingsExternalEvent$DidClickAppSettings instance = new AppSettingsExternalEvent$DidClickAppSettings();

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any object of this class is equal to any other, because there are no fields to compare.
        if (!(obj instanceof AppSettingsExternalEvent$DidClickAppSettings)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A fixed constant keeps hashCode consistent with equals, since every instance is equal to
        // every other.
        return -289485730;
    }

    @Override // java.lang.Object
    @NotNull
    public final String toString() {
        return "DidClickAppSettings";
    }
}
