/*
 * Builds a Camera2DeviceSurfaceManager from a context, a camera manager object and a set that
 * limits the available cameras, and turns a CameraUnavailableException thrown while constructing
 * it into an InitializationException.
 */
package androidx.camera.camera2;

import android.content.Context;

import androidx.camera.camera2.internal.Camera2DeviceSurfaceManager;
import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;

import java.util.LinkedHashSet;

public final class Camera2DeviceSurfaceManagerFactory {
    public static Camera2DeviceSurfaceManager newInstance(Context context, Object cameraManager, LinkedHashSet availableCamerasLimiter) throws InitializationException {
        try {
            return new Camera2DeviceSurfaceManager(context, cameraManager, availableCamerasLimiter);
        } catch (CameraUnavailableException e) {
            // The camera exception is kept as the cause, so callers only need to handle
            // InitializationException.
            throw new InitializationException(e);
        }
    }
}
