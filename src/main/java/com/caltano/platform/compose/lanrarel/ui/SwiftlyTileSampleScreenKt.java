/*
 * Composable entry for the SwiftlyTile sample, delegating to SampleScreen_FHprtrg with
 * Component.SwiftlyTile and the prebuilt sampleContent, with the remaining options null or 0L. The
 * restart group opened first is always closed, and a self-calling lambda is stored when a scope
 * comes back.
 */
package com.caltano.platform.compose.lanrarel.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import com.caltano.platform.compose.lanrarel.Component;


public abstract class SwiftlyTileSampleScreenKt {
    public static final void SwiftlyTileSampleScreen(int changed, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1903497112);
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            SampleScreenKt.SampleScreen_FHprtrg(Component.SwiftlyTile, null, null, null, 0L,
                    ComposableSingletons$SwiftlyTileSampleScreenKt.sampleContent, composerImpl, 196614, 30);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The scope is null when nothing needs a restart, and then no lambda is stored.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // block that re-runs this screen on recomposition
            scope.updateScope((Function2) (restartComposer, ignored) -> { SwiftlyTileSampleScreen(changed | 1, (Composer) restartComposer); return kotlin.Unit.INSTANCE; });
        }
    }
}
