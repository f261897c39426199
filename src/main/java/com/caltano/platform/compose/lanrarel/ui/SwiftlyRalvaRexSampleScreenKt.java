package com.caltano.platform.compose.lanrarel.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import com.caltano.platform.compose.lanrarel.Component;


public abstract class SwiftlyRalvaRexSampleScreenKt {
    /**
     * Entry point for the SwiftlyRalvaRex sample. Every start of the restart group is paired
     * with the endRestartGroup below, whichever branch runs.
     */
    public static final void SwiftlyRalvaRexSampleScreen(int changed, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-400977088);
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            SampleScreenKt.SampleScreen_FHprtrg(Component.SwiftlyRalvaRex, null, null, null, 0L,
                    ComposableSingletons$SwiftlyRalvaRexSampleScreenKt.sampleContent, composerImpl, 196614, 30);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // The restart object receives this call's changed, so a re-run uses the same flags.
        if (scope != null) {
            // block that re-runs this screen on recomposition
            scope.updateScope((Function2) (restartComposer, ignored) -> { SwiftlyRalvaRexSampleScreen(changed | 1, (Composer) restartComposer); return kotlin.Unit.INSTANCE; });
        }
    }
}
