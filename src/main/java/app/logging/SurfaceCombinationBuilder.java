/*
 * Performs one step of building a list of surface combinations: it adds a config to the current
 * combination, stores a combination in the list, and returns a new empty one.
 */
package app.logging;

import androidx.camera.core.impl.SurfaceCombination;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.camera.core.impl.SurfaceConfig.ConfigSize;
import androidx.camera.core.impl.SurfaceConfig.ConfigType;

import java.util.ArrayList;

public abstract class SurfaceCombinationBuilder {
    public static SurfaceCombination addConfigAndCombination(SurfaceConfig.ConfigType configType, SurfaceConfig.ConfigSize configSize, SurfaceCombination currentCombination, ArrayList combinations, SurfaceCombination combination) {
        currentCombination.addSurfaceConfig(SurfaceConfig.create(configType, configSize));
        // Only the combination argument is stored. currentCombination reaches the list only if the
        // caller passes that same object for both.
        combinations.add(combination);
        return new SurfaceCombination();
    }
}
