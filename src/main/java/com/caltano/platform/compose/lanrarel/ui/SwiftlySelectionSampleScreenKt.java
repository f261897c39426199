/*
 * Shows the Component.SwiftlySelection sample by handing SampleScreen_FHprtrg the fixed content
 * from ComposableSingletons$SwiftlySelectionSampleScreenKt with no modifier or alignment, inside a
 * restart group.
 */
package com.caltano.platform.compose.lanrarel.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import com.caltano.platform.compose.lanrarel.Component;

import app.samples.SelectionSampleScreenLambda;

public abstract class SwiftlySelectionSampleScreenKt {
    public static final void SwiftlySelectionSampleScreen(final int changed, Composer composer) {
        ComposerImpl h = (ComposerImpl) composer;
        h.startRestartGroup(2074217786);
        // Any nonzero changed value runs the body; when shouldExecute returns false,
        // skipToGroupEnd reuses the output of the previous pass.
        if (h.shouldExecute(changed != 0, changed & 1)) {
            final Component sampleComponent = Component.SwiftlySelection;
            SampleScreenKt.SampleScreen_FHprtrg(
                    sampleComponent,
                    null,
                    null,
                    null,
                    0,
                    ComposableSingletons$SwiftlySelectionSampleScreenKt.screenContent,
                    h,
                    196614,
                    30);
        } else {
            h.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = h.endRestartGroup();
        // No scope is returned when no restart is needed; otherwise SelectionSampleScreenLambda is
        // registered to recompose this screen.
        if (endRestartGroup == null) return;
        endRestartGroup.updateScope((Function2) new SelectionSampleScreenLambda());
    }
}
