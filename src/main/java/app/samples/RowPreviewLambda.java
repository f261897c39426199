/*
 * Runs the row preview composable as a two-argument callback. It passes 0 as the preview's changed
 * flags and hands over the composer cast to ComposerImpl.
 */
package app.samples;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlyrow.SwiftlyRowPreviewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RowPreviewLambda implements Function2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int changed = (Integer) p1;
        boolean dirty = (changed & 3) != 2;
        int forced = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        // The preview is skipped only when the caller's low two changed bits equal 2 and the
        // composer allows skipping.
        if (impl.shouldExecute(dirty, forced)) {
            SwiftlyRowPreviewKt.SwiftlyRowPreview(0, impl);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
