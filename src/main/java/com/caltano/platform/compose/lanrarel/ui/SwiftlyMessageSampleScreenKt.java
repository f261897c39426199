/*
 * Shows the SwiftlyMessage sample in SampleScreen_FHprtrg inside a Compose restart group. Its
 * restart callback is an ImageAndCouponsListDefinition instance that holds the incoming changed
 * flags.
 */
package com.caltano.platform.compose.lanrarel.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import com.caltano.platform.compose.lanrarel.Component;

import app.di.ImageAndCouponsListDefinition;

public abstract class SwiftlyMessageSampleScreenKt {
    public static final void SwiftlyMessageSampleScreen(final int changed, Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        // Opens a restart group under a fixed key, and endRestartGroup closes it on both paths.
        impl.startRestartGroup(-1683637158);
        if (impl.shouldExecute(changed != 0, changed & 1)) {
            // Passes the component id and the prebuilt content, with the other frame arguments
            // left null or 0L.
            SampleScreenKt.SampleScreen_FHprtrg(Component.SwiftlyMessage, null, null, null, 0L, ComposableSingletons$SwiftlyMessageSampleScreenKt.sampleContent, impl, 196614, 30);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope lastOrNull = impl.endRestartGroup();
        if (lastOrNull != null) {
            // The restart is delegated to an ImageAndCouponsListDefinition built with changed and
            // cast to Function2.
            lastOrNull.updateScope((Function2) new ImageAndCouponsListDefinition(changed));
        }
    }

}
