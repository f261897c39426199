/*
 * Shows the SwiftlyMapPin sample through SampleScreen_FHprtrg inside a Compose restart group. On
 * restart, Compose calls a ViewModelFactoryLambda that was built from the incoming changed flags.
 */
package com.caltano.platform.compose.lanrarel.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import com.caltano.platform.compose.lanrarel.Component;

import app.koin.modules3.ViewModelFactoryLambda;

public abstract class SwiftlyMapPinSampleScreenKt {
    public static final void SwiftlyMapPinSampleScreen(final int changed, Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        // Each call opens a restart group under a fixed key and closes it with endRestartGroup on
        // both paths.
        impl.startRestartGroup(-363094190);
        if (impl.shouldExecute(changed != 0, changed & 1)) {
            // Passes the component id and the prebuilt sample content, and leaves the other frame
            // parameters null or 0L.
            SampleScreenKt.SampleScreen_FHprtrg(Component.SwiftlyMapPin, null, null, null, 0L, ComposableSingletons$SwiftlyMapPinSampleScreenKt.sampleContent, impl, 196614, 30);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope lastOrNull = impl.endRestartGroup();
        if (lastOrNull != null) {
            // The restart callback is a ViewModelFactoryLambda that holds changed, cast to
            // Function2 for updateScope.
            lastOrNull.updateScope((Function2) new ViewModelFactoryLambda(changed));
        }
    }

}
