/*
 * Intent asking for the camera permission, kept as one shared stateless instance.
 */
package com.caltano.platform.feature.scan.presentation.permission;

import org.jetbrains.annotations.NotNull;

public final class CameraPermissionIntent$OnPermissionRequest extends CameraPermissionIntent {
    public static final CameraPermissionIntent$OnPermissionRequest INSTANCE = new CameraPermissionIntent$OnPermissionRequest();

    /**
     * The class has no fields, so equality is by type alone: any instance matches INSTANCE, and
     * the constant hashCode keeps equal objects hashing alike.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CameraPermissionIntent$OnPermissionRequest)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -564566105;
    }

    @Override
    @NotNull
    public final String toString() {
        return "OnPermissionRequest";
    }
}
