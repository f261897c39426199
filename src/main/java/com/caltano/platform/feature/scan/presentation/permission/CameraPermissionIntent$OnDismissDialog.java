/*
 * Intent to dismiss the camera permission dialog, kept as one shared stateless instance.
 */
package com.caltano.platform.feature.scan.presentation.permission;

import org.jetbrains.annotations.NotNull;

public final class CameraPermissionIntent$OnDismissDialog extends CameraPermissionIntent {
    public static final CameraPermissionIntent$OnDismissDialog INSTANCE = new CameraPermissionIntent$OnDismissDialog();

    /**
     * The class has no fields, so equality is by type alone: any instance matches INSTANCE, and
     * the constant hashCode agrees.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CameraPermissionIntent$OnDismissDialog)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1108087257;
    }

    @Override
    @NotNull
    public final String toString() {
        return "OnDismissDialog";
    }
}
