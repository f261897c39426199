/*
 * Composable entry for the SwiftlyStepper sample: inside a restart group it hands
 * Component.SwiftlyStepper and the prebuilt sampleContent to SampleScreen_FHprtrg, or skips when
 * nothing changed, then registers a restart block.
 */
package com.caltano.platform.compose.lanrarel.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import com.caltano.platform.compose.lanrarel.Component;

import app.samples.StepperSampleLambda;

public abstract class SwiftlyStepperSampleScreenKt {
    public static final void SwiftlyStepperSampleScreen(int changed, Composer composer) {
        // The cast fails for any Composer that is not a ComposerImpl.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(460674970);
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            SampleScreenKt.SampleScreen_FHprtrg(Component.SwiftlyStepper, null, null, null, 0L,
                    ComposableSingletons$SwiftlyStepperSampleScreenKt.sampleContent, composerImpl, 196614, 30);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // block that re-runs this screen on recomposition
            scope.updateScope((Function2) new StepperSampleLambda());
        }
    }
}
