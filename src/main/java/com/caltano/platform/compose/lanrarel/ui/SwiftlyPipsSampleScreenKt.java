/*
 * Shows the SwiftlyPips sample in SampleScreen_FHprtrg inside a Compose restart group. A
 * PipsSamplePreview instance serves as its restart callback.
 */
package com.caltano.platform.compose.lanrarel.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import com.caltano.platform.compose.lanrarel.Component;

import app.samples.PipsSamplePreview;

public abstract class SwiftlyPipsSampleScreenKt {
    public static final void SwiftlyPipsSampleScreen(final int changed, Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        // Opens the restart group under a fixed key, and endRestartGroup closes it on both paths.
        impl.startRestartGroup(1590229452);
        if (impl.shouldExecute(changed != 0, changed & 1)) {
            // Supplies the component id and the prebuilt content, with the other frame arguments
            // null or 0L.
            SampleScreenKt.SampleScreen_FHprtrg(Component.SwiftlyPips, null, null, null, 0L, ComposableSingletons$SwiftlyPipsSampleScreenKt.sampleContent, impl, 196614, 30);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope lastOrNull = impl.endRestartGroup();
        if (lastOrNull != null) {
            // Registers a new PipsSamplePreview, cast to Function2, as the restart callback.
            lastOrNull.updateScope((Function2) new PipsSamplePreview());
        }
    }

}
