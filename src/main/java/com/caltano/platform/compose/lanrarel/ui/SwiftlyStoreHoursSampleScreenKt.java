/*
 * Composable entry for the SwiftlyStoreHours sample, delegating to SampleScreen_FHprtrg with
 * Component.SwiftlyStoreHours, the ComposableSingletons sampleContent, and null or 0L for the
 * remaining options. The call sits between startRestartGroup and endRestartGroup, and the returned
 * scope, when present, gets a restart block.
 */
package com.caltano.platform.compose.lanrarel.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import com.caltano.platform.compose.lanrarel.Component;

import app.samples.StoreHoursSampleScreenContent;

public abstract class SwiftlyStoreHoursSampleScreenKt {
    public static final void SwiftlyStoreHoursSampleScreen(int changed, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1645526488);
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            SampleScreenKt.SampleScreen_FHprtrg(Component.SwiftlyStoreHours, null, null, null, 0L,
                    ComposableSingletons$SwiftlyStoreHoursSampleScreenKt.sampleContent, composerImpl, 196614, 30);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when the composer keeps no restart scope for this group; in
        // that case no block is registered.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // block that re-runs this screen on recomposition
            scope.updateScope((Function2) new StoreHoursSampleScreenContent());
        }
    }
}
