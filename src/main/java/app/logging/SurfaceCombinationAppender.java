/*
 * Adds a finished combination to the list and returns a fresh, empty SurfaceCombination for the
 * caller to fill next.
 */
package app.logging;

import androidx.camera.core.impl.SurfaceCombination;

import java.util.ArrayList;

public abstract class SurfaceCombinationAppender {
    public static SurfaceCombination addCombination(ArrayList combinations, SurfaceCombination combination) {
        combinations.add(combination);
        return new SurfaceCombination();
    }
}
