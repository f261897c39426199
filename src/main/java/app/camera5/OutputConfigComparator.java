/*
 * Sorts camera session output configurations by the class value attached to each output's surface,
 * using a fixed rank for each class; the surface sorter passed in is only stored.
 */
package app.camera5;

import android.media.MediaCodec;

import androidx.camera.core.Preview;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.internal.compat.workaround.SurfaceSorter;

import java.util.Comparator;

public final class OutputConfigComparator implements Comparator {
    public final SurfaceSorter surfaceSorter;

    public OutputConfigComparator(SurfaceSorter surfaceSorter) {
        this.surfaceSorter = surfaceSorter;
    }

    // Orders preview surfaces first and media codec surfaces last.
    @Override
    public final int compare(Object config1, Object config2) {
        // Both arguments must be SessionConfig.OutputConfig, or the cast throws
        // ClassCastException.
        Class<?> class1 = ((SessionConfig.OutputConfig) config1).getSurface().j;
        Class<?> class2 = ((SessionConfig.OutputConfig) config2).getSurface().j;
        // Ranks are Preview 0, any other class 1 and MediaCodec 2, and the result is the
        // difference of the ranks: Preview against MediaCodec gives 0 - 2 = -2, and equal ranks
        // give 0.
        return (class1 == MediaCodec.class ? 2 : class1 == Preview.class ? 0 : 1) - (
                class2 == MediaCodec.class ? 2 : class2 == Preview.class ? 0 : 1);
    }
}
