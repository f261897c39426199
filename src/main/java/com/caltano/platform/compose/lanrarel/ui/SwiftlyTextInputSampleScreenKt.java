/*
 * Composable entry for the SwiftlyTextInput sample, rendering through SampleScreen_FHprtrg with
 * Component.SwiftlyTextInput and the prebuilt sampleContent, and null or 0L for the remaining
 * options. The group opened at the start is closed on both the run and the skip path.
 */
package com.caltano.platform.compose.lanrarel.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import com.caltano.platform.compose.lanrarel.Component;

import app.di.definitions4.HomePageDefinitions;

public abstract class SwiftlyTextInputSampleScreenKt {
    public static final void SwiftlyTextInputSampleScreen(int changed, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-774112230);
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            SampleScreenKt.SampleScreen_FHprtrg(Component.SwiftlyTextInput, null, null, null, 0L,
                    ComposableSingletons$SwiftlyTextInputSampleScreenKt.sampleContent, composerImpl, 196614, 30);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup gives null when no restart scope is kept; only a non-null scope gets a
        // block.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // block that re-runs this screen on recomposition
            scope.updateScope((Function2) new HomePageDefinitions(changed));
        }
    }
}
