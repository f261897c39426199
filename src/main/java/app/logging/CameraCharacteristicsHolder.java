/*
 * Holds one CameraCharacteristicsCompat reference in a final field that is set once at
 * construction; the class has no behavior.
 */
package app.logging;

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;

public final class CameraCharacteristicsHolder {
    public final CameraCharacteristicsCompat characteristics;

    public CameraCharacteristicsHolder(CameraCharacteristicsCompat characteristics) {
        this.characteristics = characteristics;
    }
}
