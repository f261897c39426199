/*
 * Composable entry for the SwiftlyVProductCard sample: inside a restart group it hands
 * Component.SwiftlyVProductCard and the prebuilt sampleContent to SampleScreen_FHprtrg or skips to
 * the group end. It then registers a lambda that re-invokes it.
 */
package com.caltano.platform.compose.lanrarel.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import com.caltano.platform.compose.lanrarel.Component;


public abstract class SwiftlyVProductCardSampleScreenKt {
    public static final void SwiftlyVProductCardSampleScreen(int changed, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1526365710);
        // The composer may skip only when changed is 0, because any nonzero value forces the call.
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            SampleScreenKt.SampleScreen_FHprtrg(Component.SwiftlyVProductCard, null, null, null, 0L,
                    ComposableSingletons$SwiftlyVProductCardSampleScreenKt.sampleContent, composerImpl, 196614, 30);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // block that re-runs this screen on recomposition
            scope.updateScope((Function2) (restartComposer, ignored) -> { SwiftlyVProductCardSampleScreen(changed | 1, (Composer) restartComposer); return kotlin.Unit.INSTANCE; });
        }
    }
}
