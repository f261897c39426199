/*
 * Shows the SwiftlyProgramEligibility sample through SampleScreen_FHprtrg inside a restart group.
 * On restart, Compose calls an AdPlacementOrEligibilityPreview that holds the incoming changed
 * flags.
 */
package com.caltano.platform.compose.lanrarel.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import com.caltano.platform.compose.lanrarel.Component;

import app.samples.AdPlacementOrEligibilityPreview;

public abstract class SwiftlyProgramEligibilitySampleScreenKt {
    public static final void SwiftlyProgramEligibilitySampleScreen(final int changed, Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        // Opens a restart group under a fixed key. Both branches below reach endRestartGroup.
        impl.startRestartGroup(-75320398);
        if (impl.shouldExecute(changed != 0, changed & 1)) {
            // Only the component id and the content slot are set, and the other arguments are null
            // or 0L.
            SampleScreenKt.SampleScreen_FHprtrg(Component.SwiftlyProgramEligibility, null, null, null, 0L, ComposableSingletons$SwiftlyProgramEligibilitySampleScreenKt.sampleContent, impl, 196614, 30);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope lastOrNull = impl.endRestartGroup();
        if (lastOrNull != null) {
            // The restart callback is an AdPlacementOrEligibilityPreview built with changed and
            // cast to Function2.
            lastOrNull.updateScope((Function2) new AdPlacementOrEligibilityPreview(changed));
        }
    }

}
