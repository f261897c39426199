/*
 * Previews the directions button by rendering a fresh SwiftlyFakeDirectionsButtonViewState through
 * FakeViewStatePreview in a restart group; the restart lambda here calls this same method again
 * with the new composer.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlydirectionsbutton;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.caltano.platform.componentlibrary.compose.util.FakeViewStatePreviewKt;

public abstract class SwiftlyDirectionsButtonPreviewKt {
    public static final void SwiftlyDirectionsButtonPreview(int changed, Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(191483662);
        if (impl.shouldExecute(changed != 0, changed & 1)) {
            FakeViewStatePreviewKt.FakeViewStatePreview(new SwiftlyFakeDirectionsButtonViewState(), impl, 0);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // Block that re-runs this preview on recomposition
            scope.updateScope((Function2) (restartComposer, restartChanged) -> {
                // For example, with changed 0 the rerun receives 0 | 1 = 1, so changed != 0 holds
                // and the body runs instead of being skipped, because updateChangedFlags keeps
                // that low bit; the lambda ignores restartChanged and reuses the captured changed.
                SwiftlyDirectionsButtonPreview(RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Composer) restartComposer);
                return Unit.INSTANCE;
            });
        }
    }
}
