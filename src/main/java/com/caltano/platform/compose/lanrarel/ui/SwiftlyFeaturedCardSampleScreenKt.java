/*
 * Composes the SwiftlyFeaturedCard sample by passing SampleScreen_FHprtrg a prebuilt content
 * lambda with no modifier, inside a restart group that reruns through a lambda.
 */
package com.caltano.platform.compose.lanrarel.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import com.caltano.platform.compose.lanrarel.Component;


public abstract class SwiftlyFeaturedCardSampleScreenKt {
    public static final void SwiftlyFeaturedCardSampleScreen(int i, Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1844967928);
        // When nothing forces execution, skipToGroupEnd keeps the previously emitted content
        // instead of rebuilding it.
        if (impl.shouldExecute(i != 0, i & 1)) {
            SampleScreenKt.SampleScreen_FHprtrg(Component.SwiftlyFeaturedCard, null, null, null, 0L, ComposableSingletons$SwiftlyFeaturedCardSampleScreenKt.lambda2, impl, 196614, 30);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // Calling back with i | 1 makes the first shouldExecute argument true, so the
            // restarted body always runs.
            scope.updateScope((Function2) (restartComposer, ignored) -> { SwiftlyFeaturedCardSampleScreen(i | 1, (Composer) restartComposer); return kotlin.Unit.INSTANCE; });
        }
    }
}
