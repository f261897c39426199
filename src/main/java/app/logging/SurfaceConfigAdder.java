/*
 * Adds two surface configs to one combination in place, each built from a type and size pair.
 */
package app.logging;

import androidx.camera.core.impl.SurfaceCombination;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.camera.core.impl.SurfaceConfig.ConfigSize;
import androidx.camera.core.impl.SurfaceConfig.ConfigType;

public abstract class SurfaceConfigAdder {
    public static void addTwoSurfaceConfigs(SurfaceConfig.ConfigType configType1, SurfaceConfig.ConfigSize configSize1, SurfaceCombination combination, SurfaceConfig.ConfigType configType2, SurfaceConfig.ConfigSize configSize2) {
        // The pair marked 1 is added before the pair marked 2, so callers control the order of
        // configs inside the combination.
        combination.addSurfaceConfig(SurfaceConfig.create(configType1, configSize1));
        combination.addSurfaceConfig(SurfaceConfig.create(configType2, configSize2));
    }
}
