/*
 * Shows the count badge sample by passing a prebuilt composable singleton lambda to the shared
 * sample screen scaffold. The method is a restartable group that skips when nothing has changed.
 */
package com.caltano.platform.compose.lanrarel.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import com.caltano.platform.compose.lanrarel.Component;

import app.di.definitions2.ViewStateConverterFactory;

public abstract class SwiftlyCountBadgeSampleScreenKt {
    public static final void SwiftlyCountBadgeSampleScreen(int i, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2035053020);
        // The body runs only when a change flag or the force bit in i asks for it.
        if (composerImpl.shouldExecute(i != 0, i & 1)) {
            SampleScreenKt.SampleScreen_FHprtrg(Component.SwiftlyCountBadge, null, null, null, 0L, ComposableSingletons$SwiftlyCountBadgeSampleScreenKt.lambda$846780444, composerImpl, 196614, 30);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeImplEndRestartGroup = composerImpl.endRestartGroup();
        if (recomposeScopeImplEndRestartGroup != null) {
            // Instead of an inline lambda, the restart callback is a ViewStateConverterFactory
            // built from the incoming flags i and the value 2, cast to Function2; the runtime
            // calls it to rerun this group.
            recomposeScopeImplEndRestartGroup.updateScope((Function2) new ViewStateConverterFactory(i, 2));
        }
    }
}
