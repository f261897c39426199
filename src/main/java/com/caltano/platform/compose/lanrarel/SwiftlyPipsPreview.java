/*
 * Wraps a Component.SwiftlyPips as a two-argument Kotlin function whose first argument is a
 * Composer.
 */
package com.caltano.platform.compose.lanrarel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Renders the component's sample screen.
public final class SwiftlyPipsPreview implements Function2 {
    public final Component.SwiftlyPips component;

    public SwiftlyPipsPreview(Component.SwiftlyPips component, int i) {
        this.component = component;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // Casts the first argument to Composer, ignores the incoming changed value and passes
        // updateChangedFlags(1) instead, then returns Unit.
        Composer composer = (Composer) composerArg;
        component.SampleScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer);
        return Unit.INSTANCE;
    }
}
