/*
 * Shows the Component.SwiftlySection sample through SampleScreen_FHprtrg with nulls for modifier
 * and alignment and the fixed content from ComposableSingletons$SwiftlySectionSampleScreenKt,
 * wrapped in a restart group.
 */
package com.caltano.platform.compose.lanrarel.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import com.caltano.platform.compose.lanrarel.Component;

import app.samples.SectionSampleScreenLambda;

public abstract class SwiftlySectionSampleScreenKt {
    public static final void SwiftlySectionSampleScreen(final int changed, Composer composer) {
        ComposerImpl h = (ComposerImpl) composer;
        h.startRestartGroup(627990042);
        // When changed is nonzero the body runs; when shouldExecute returns false, skipToGroupEnd
        // keeps what was composed before.
        if (h.shouldExecute(changed != 0, changed & 1)) {
            final Component sampleComponent = Component.SwiftlySection;
            SampleScreenKt.SampleScreen_FHprtrg(
                    sampleComponent,
                    null,
                    null,
                    null,
                    0,
                    ComposableSingletons$SwiftlySectionSampleScreenKt.screenContent,
                    h,
                    196614,
                    30);
        } else {
            h.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = h.endRestartGroup();
        // Without a returned scope nothing is registered; with one, SectionSampleScreenLambda is
        // the callback Compose uses to recompose this screen.
        if (endRestartGroup == null) return;
        endRestartGroup.updateScope((Function2) new SectionSampleScreenLambda());
    }
}
