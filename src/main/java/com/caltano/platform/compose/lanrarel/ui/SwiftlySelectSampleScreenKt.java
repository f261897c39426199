/*
 * Shows the Component.SwiftlySelect sample through SampleScreen_FHprtrg, passing the fixed content
 * from ComposableSingletons$SwiftlySelectSampleScreenKt and nulls for modifier and alignment,
 * inside a restart group.
 */
package com.caltano.platform.compose.lanrarel.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import com.caltano.platform.compose.lanrarel.Component;

import app.samples.SelectSampleScreenLambda;

public abstract class SwiftlySelectSampleScreenKt {
    public static final void SwiftlySelectSampleScreen(final int changed, Composer composer) {
        ComposerImpl h = (ComposerImpl) composer;
        h.startRestartGroup(-820528628);
        // Nonzero changed flags force the body; if shouldExecute declines, skipToGroupEnd leaves
        // the earlier composition in place.
        if (h.shouldExecute(changed != 0, changed & 1)) {
            final Component sampleComponent = Component.SwiftlySelect;
            SampleScreenKt.SampleScreen_FHprtrg(
                    sampleComponent,
                    null,
                    null,
                    null,
                    0,
                    ComposableSingletons$SwiftlySelectSampleScreenKt.screenContent,
                    h,
                    196614,
                    30);
        } else {
            h.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = h.endRestartGroup();
        // A null scope means the group needs no restart; otherwise SelectSampleScreenLambda is
        // stored so Compose can rerun this screen.
        if (endRestartGroup == null) return;
        endRestartGroup.updateScope((Function2) new SelectSampleScreenLambda());
    }
}
