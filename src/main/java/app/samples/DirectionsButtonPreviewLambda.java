/*
 * Wraps the directions button preview as a two-argument composable callback. It runs the preview
 * unless Compose's skip check lets the composer reuse the previous output.
 */
package app.samples;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlydirectionsbutton.SwiftlyDirectionsButtonPreviewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DirectionsButtonPreviewLambda implements Function2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int changed = (Integer) p1;
        // changed = 2 yields dirty false and forced 0, so shouldExecute may return false and the
        // preview is skipped; changed = 0, 1 or 3 makes dirty true.
        boolean dirty = (changed & 3) != 2;
        int forced = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(dirty, forced)) {
            SwiftlyDirectionsButtonPreviewKt.SwiftlyDirectionsButtonPreview(0, impl);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
