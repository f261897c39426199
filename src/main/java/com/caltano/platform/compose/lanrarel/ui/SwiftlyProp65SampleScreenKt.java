/*
 * Shows the SwiftlyProp65 sample in SampleScreen_FHprtrg inside a Compose restart group. A
 * Prop65Preview instance serves as its restart callback.
 */
package com.caltano.platform.compose.lanrarel.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import com.caltano.platform.compose.lanrarel.Component;

import app.samples.Prop65Preview;

public abstract class SwiftlyProp65SampleScreenKt {
    public static final void SwiftlyProp65SampleScreen(final int changed, Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        // Opens the restart group under a fixed key, and endRestartGroup closes it on both paths.
        impl.startRestartGroup(250112064);
        if (impl.shouldExecute(changed != 0, changed & 1)) {
            // Passes the component id and the prebuilt content, leaving the other frame parameters
            // null or 0L.
            SampleScreenKt.SampleScreen_FHprtrg(Component.SwiftlyProp65, null, null, null, 0L, ComposableSingletons$SwiftlyProp65SampleScreenKt.sampleContent, impl, 196614, 30);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope lastOrNull = impl.endRestartGroup();
        if (lastOrNull != null) {
            // Registers a new Prop65Preview, cast to Function2, as the restart callback.
            lastOrNull.updateScope((Function2) new Prop65Preview());
        }
    }

}
