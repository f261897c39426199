/*
 * Composable entry for the SwiftlyTileCollection sample: inside a restart group it hands
 * Component.SwiftlyTileCollection and the prebuilt sampleContent to SampleScreen_FHprtrg or skips
 * to the group end. It then stores a lambda that calls itself again on the scope returned when the
 * group closes.
 */
package com.caltano.platform.compose.lanrarel.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import com.caltano.platform.compose.lanrarel.Component;


public abstract class SwiftlyTileCollectionSampleScreenKt {
    public static final void SwiftlyTileCollectionSampleScreen(int changed, Composer composer) {
        // The cast requires the runtime's ComposerImpl; any other Composer throws
        // ClassCastException.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-321147092);
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            SampleScreenKt.SampleScreen_FHprtrg(Component.SwiftlyTileCollection, null, null, null, 0L,
                    ComposableSingletons$SwiftlyTileCollectionSampleScreenKt.sampleContent, composerImpl, 196614, 30);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // block that re-runs this screen on recomposition
            scope.updateScope((Function2) (restartComposer, ignored) -> { SwiftlyTileCollectionSampleScreen(changed | 1, (Composer) restartComposer); return kotlin.Unit.INSTANCE; });
        }
    }
}
