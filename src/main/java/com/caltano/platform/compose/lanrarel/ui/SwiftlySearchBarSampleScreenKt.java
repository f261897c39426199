/*
 * Shows the Component.SwiftlySearchBar sample by passing the fixed content from
 * ComposableSingletons$SwiftlySearchBarSampleScreenKt to SampleScreen_FHprtrg, leaving modifier
 * and alignment null, all inside a restart group.
 */
package com.caltano.platform.compose.lanrarel.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import com.caltano.platform.compose.lanrarel.Component;

import app.samples.SearchBarSampleScreenLambda;

public abstract class SwiftlySearchBarSampleScreenKt {
    public static final void SwiftlySearchBarSampleScreen(final int changed, Composer composer) {
        ComposerImpl h = (ComposerImpl) composer;
        h.startRestartGroup(1309070426);
        // Nonzero changed flags always run the body; otherwise shouldExecute may let the composer
        // skip it, and skipToGroupEnd then keeps the previous output.
        if (h.shouldExecute(changed != 0, changed & 1)) {
            final Component sampleComponent = Component.SwiftlySearchBar;
            SampleScreenKt.SampleScreen_FHprtrg(
                    sampleComponent,
                    null,
                    null,
                    null,
                    0,
                    ComposableSingletons$SwiftlySearchBarSampleScreenKt.screenContent,
                    h,
                    196614,
                    30);
        } else {
            h.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = h.endRestartGroup();
        // A null scope means no restart is needed; otherwise SearchBarSampleScreenLambda is
        // registered as the way to rerun this screen.
        if (endRestartGroup == null) return;
        endRestartGroup.updateScope((Function2) new SearchBarSampleScreenLambda());
    }
}
