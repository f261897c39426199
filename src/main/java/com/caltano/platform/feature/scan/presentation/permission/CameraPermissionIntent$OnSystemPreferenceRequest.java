/*
 * Intent asking to open the system preferences, kept as one shared stateless instance.
 */
package com.caltano.platform.feature.scan.presentation.permission;

import org.jetbrains.annotations.NotNull;

public final class CameraPermissionIntent$OnSystemPreferenceRequest extends CameraPermissionIntent {
    public static final CameraPermissionIntent$OnSystemPreferenceRequest INSTANCE = new CameraPermissionIntent$OnSystemPreferenceRequest();

    /**
     * The class has no fields, so equality is by type alone: any instance matches INSTANCE, and
     * the constant hashCode keeps equal objects hashing alike in sets and maps.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CameraPermissionIntent$OnSystemPreferenceRequest)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1503661204;
    }

    @Override
    @NotNull
    public final String toString() {
        return "OnSystemPreferenceRequest";
    }
}
