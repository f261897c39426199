/*
 * Composable entry for the SwiftlyTextTable sample, passing Component.SwiftlyTextTable and the
 * prebuilt sampleContent to SampleScreen_FHprtrg between a paired startRestartGroup and
 * endRestartGroup. When the composer keeps a scope, it registers a lambda that re-invokes this
 * function.
 */
package com.caltano.platform.compose.lanrarel.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import com.caltano.platform.compose.lanrarel.Component;


public abstract class SwiftlyTextTableSampleScreenKt {
    public static final void SwiftlyTextTableSampleScreen(int changed, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1635156070);
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            SampleScreenKt.SampleScreen_FHprtrg(Component.SwiftlyTextTable, null, null, null, 0L,
                    ComposableSingletons$SwiftlyTextTableSampleScreenKt.sampleContent, composerImpl, 196614, 30);
        } else {
            // Even when skipped, the group is still ended below, which keeps the start and end
            // calls paired.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // block that re-runs this screen on recomposition
            scope.updateScope((Function2) (restartComposer, ignored) -> { SwiftlyTextTableSampleScreen(changed | 1, (Composer) restartComposer); return kotlin.Unit.INSTANCE; });
        }
    }
}
