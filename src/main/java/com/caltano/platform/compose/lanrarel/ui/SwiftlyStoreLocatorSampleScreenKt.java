/*
 * Composable entry for the SwiftlyStoreLocator sample, which renders through SampleScreen_FHprtrg
 * with Component.SwiftlyStoreLocator and the prebuilt sampleContent. The start and end of the
 * restart group must stay paired on both branches, and the scope returned at the end receives a
 * restart block.
 */
package com.caltano.platform.compose.lanrarel.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import com.caltano.platform.compose.lanrarel.Component;

import app.di.definitions4.FlyerRoutesFactory;

public abstract class SwiftlyStoreLocatorSampleScreenKt {
    public static final void SwiftlyStoreLocatorSampleScreen(int changed, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(910681242);
        // With changed nonzero the body runs; otherwise skipToGroupEnd keeps the slot table
        // aligned.
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            SampleScreenKt.SampleScreen_FHprtrg(Component.SwiftlyStoreLocator, null, null, null, 0L,
                    ComposableSingletons$SwiftlyStoreLocatorSampleScreenKt.sampleContent, composerImpl, 196614, 30);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // block that re-runs this screen on recomposition
            scope.updateScope((Function2) new FlyerRoutesFactory(changed));
        }
    }
}
