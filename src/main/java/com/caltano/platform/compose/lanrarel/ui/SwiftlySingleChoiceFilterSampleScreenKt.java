/*
 * Shows the Component.SwiftlySingleChoiceFilter sample by passing the fixed content from
 * ComposableSingletons$SwiftlySingleChoiceFilterSampleScreenKt to SampleScreen_FHprtrg, with
 * modifier and alignment left null, inside a restart group.
 */
package com.caltano.platform.compose.lanrarel.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import com.caltano.platform.compose.lanrarel.Component;

import app.samples.SingleChoiceFilterSampleLambda;

public abstract class SwiftlySingleChoiceFilterSampleScreenKt {
    public static final void SwiftlySingleChoiceFilterSampleScreen(final int changed, Composer composer) {
        ComposerImpl h = (ComposerImpl) composer;
        h.startRestartGroup(-1462587710);
        // Nonzero changed flags force the body to run; when shouldExecute declines, skipToGroupEnd
        // leaves the earlier composition untouched.
        if (h.shouldExecute(changed != 0, changed & 1)) {
            final Component sampleComponent = Component.SwiftlySingleChoiceFilter;
            SampleScreenKt.SampleScreen_FHprtrg(
                    sampleComponent,
                    null,
                    null,
                    null,
                    0,
                    ComposableSingletons$SwiftlySingleChoiceFilterSampleScreenKt.screenContent,
                    h,
                    196614,
                    30);
        } else {
            h.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = h.endRestartGroup();
        // A null scope means this group needs no restart; otherwise SingleChoiceFilterSampleLambda
        // is registered so Compose can recompose the screen.
        if (endRestartGroup == null) return;
        endRestartGroup.updateScope((Function2) new SingleChoiceFilterSampleLambda());
    }
}
