/*
 * Composable entry for the SwiftlyStoreListItem sample: it opens a restart group, either passes
 * Component.SwiftlyStoreListItem and the prebuilt sampleContent to SampleScreen_FHprtrg or skips
 * to the group end, then closes the group and stores a restart block on the scope.
 */
package com.caltano.platform.compose.lanrarel.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import com.caltano.platform.compose.lanrarel.Component;

import app.samples.StoreListItemSampleScreenContent;

public abstract class SwiftlyStoreListItemSampleScreenKt {
    public static final void SwiftlyStoreListItemSampleScreen(int changed, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1549408774);
        // A nonzero changed forces the body; changed 0 leaves the choice to the composer.
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            SampleScreenKt.SampleScreen_FHprtrg(Component.SwiftlyStoreListItem, null, null, null, 0L,
                    ComposableSingletons$SwiftlyStoreListItemSampleScreenKt.sampleContent, composerImpl, 196614, 30);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // The restart object is built without arguments, so it takes nothing from changed.
        if (scope != null) {
            // block that re-runs this screen on recomposition
            scope.updateScope((Function2) new StoreListItemSampleScreenContent());
        }
    }
}
