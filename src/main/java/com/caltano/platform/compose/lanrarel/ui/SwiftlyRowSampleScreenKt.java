/*
 * Shows the Component.SwiftlyRow sample through the shared SampleScreen_FHprtrg layout, with no
 * modifier or alignment and the fixed content from ComposableSingletons$SwiftlyRowSampleScreenKt,
 * inside a restart group.
 */
package com.caltano.platform.compose.lanrarel.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import com.caltano.platform.compose.lanrarel.Component;

import app.samples.RowSamplePreview;

public abstract class SwiftlyRowSampleScreenKt {
    public static final void SwiftlyRowSampleScreen(final int changed, Composer composer) {
        ComposerImpl h = (ComposerImpl) composer;
        h.startRestartGroup(-763161030);
        // A nonzero changed value makes the body run; if shouldExecute returns false,
        // skipToGroupEnd reuses the output from the last composition.
        if (h.shouldExecute(changed != 0, changed & 1)) {
            final Component sampleComponent = Component.SwiftlyRow;
            SampleScreenKt.SampleScreen_FHprtrg(
                    sampleComponent,
                    null,
                    null,
                    null,
                    0,
                    ComposableSingletons$SwiftlyRowSampleScreenKt.screenContent,
                    h,
                    196614,
                    30);
        } else {
            h.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = h.endRestartGroup();
        // No scope comes back when the group needs no restart; when one does, RowSamplePreview is
        // registered to recompose this screen.
        if (endRestartGroup == null) return;
        endRestartGroup.updateScope((Function2) new RowSamplePreview());
    }
}
