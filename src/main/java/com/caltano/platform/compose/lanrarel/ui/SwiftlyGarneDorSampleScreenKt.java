/*
 * Shows the Component.SwiftlyGarneDor sample by handing the shared SampleScreen_FHprtrg layout the
 * fixed content from ComposableSingletons$SwiftlyGarneDorSampleScreenKt, with no modifier or
 * alignment, inside a restart group so Compose can skip or rerun it.
 */
package com.caltano.platform.compose.lanrarel.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import com.caltano.platform.compose.lanrarel.Component;

import app.samples.GarneDorSampleScreenPreview;

public abstract class SwiftlyGarneDorSampleScreenKt {
    public static final void SwiftlyGarneDorSampleScreen(final int changed, Composer composer) {
        ComposerImpl h = (ComposerImpl) composer;
        h.startRestartGroup(-1582464856);
        // Nonzero changed flags force the body to run; when shouldExecute declines, skipToGroupEnd
        // keeps the output composed earlier.
        if (h.shouldExecute(changed != 0, changed & 1)) {
            final Component sampleComponent = Component.SwiftlyGarneDor;
            SampleScreenKt.SampleScreen_FHprtrg(
                    sampleComponent,
                    null,
                    null,
                    null,
                    0,
                    ComposableSingletons$SwiftlyGarneDorSampleScreenKt.screenContent,
                    h,
                    196614,
                    30);
        } else {
            h.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = h.endRestartGroup();
        // A null scope means this group needs no restart; otherwise GarneDorSampleScreenPreview is
        // registered as the way to recompose the screen.
        if (endRestartGroup == null) return;
        endRestartGroup.updateScope((Function2) new GarneDorSampleScreenPreview());
    }
}
