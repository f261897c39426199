/*
 * Composable entry for the SwiftlyTabs sample: inside one restart group it passes
 * Component.SwiftlyTabs and the prebuilt sampleContent to SampleScreen_FHprtrg, or skips when
 * nothing changed, and registers a restart block on close.
 */
package com.caltano.platform.compose.lanrarel.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import com.caltano.platform.compose.lanrarel.Component;

import app.di.definitions4.WalletApiFactory;

public abstract class SwiftlyTabsSampleScreenKt {
    public static final void SwiftlyTabsSampleScreen(int changed, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-207371576);
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            SampleScreenKt.SampleScreen_FHprtrg(Component.SwiftlyTabs, null, null, null, 0L,
                    ComposableSingletons$SwiftlyTabsSampleScreenKt.sampleContent, composerImpl, 196614, 30);
        } else {
            // Skipping must still advance to the group end so the later endRestartGroup matches.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // block that re-runs this screen on recomposition
            scope.updateScope((Function2) new WalletApiFactory(changed));
        }
    }
}
