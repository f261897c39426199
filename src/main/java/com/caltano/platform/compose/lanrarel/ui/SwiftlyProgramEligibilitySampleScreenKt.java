package com.caltano.platform.compose.lanrarel.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import com.caltano.platform.compose.lanrarel.Component;

import app.samples.AdPlacementOrEligibilityPreview;

public abstract class SwiftlyProgramEligibilitySampleScreenKt {
    /**
     * Sample screen for SwiftlyProgramEligibility, with content from its sampleContent singleton.
     */
    public static final void SwiftlyProgramEligibilitySampleScreen(final int changed, Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-75320398);
        if (impl.shouldExecute(changed & 1, changed != 0)) {
            SampleScreenKt.SampleScreen_FHprtrg(Component.SwiftlyProgramEligibility, null, null, null, 0L, ComposableSingletons$SwiftlyProgramEligibilitySampleScreenKt.sampleContent, impl, 196614, 30);
        } else {
            // Skipped when the composer allows it; the output from the last run stays.
            impl.skipToGroupEnd();
        }
        RecomposeScopeImpl lastOrNull = impl.endRestartGroup();
        if (lastOrNull != null) {
            // The restart block keeps the changed flags for a later re-run of this function.
            lastOrNull.block = new AdPlacementOrEligibilityPreview(changed);
        }
    }

}
