/*
 * Composable entry for the SwiftlyTotalAction sample: it passes Component.SwiftlyTotalAction and
 * the prebuilt sampleContent to SampleScreen_FHprtrg inside a restart group, or skips when nothing
 * changed. It then registers a lambda that calls it again on restart.
 */
package com.caltano.platform.compose.lanrarel.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import com.caltano.platform.compose.lanrarel.Component;


public abstract class SwiftlyTotalActionSampleScreenKt {
    public static final void SwiftlyTotalActionSampleScreen(int changed, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(803700026);
        // A nonzero changed runs the body; with changed 0, skipToGroupEnd keeps the composer
        // aligned.
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            SampleScreenKt.SampleScreen_FHprtrg(Component.SwiftlyTotalAction, null, null, null, 0L,
                    ComposableSingletons$SwiftlyTotalActionSampleScreenKt.sampleContent, composerImpl, 196614, 30);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // block that re-runs this screen on recomposition
            scope.updateScope((Function2) (restartComposer, ignored) -> { SwiftlyTotalActionSampleScreen(changed | 1, (Composer) restartComposer); return kotlin.Unit.INSTANCE; });
        }
    }
}
