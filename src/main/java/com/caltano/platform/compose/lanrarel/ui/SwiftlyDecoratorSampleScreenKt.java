/*
 * Shows the decorator sample by passing a prebuilt composable singleton lambda to the shared
 * sample screen scaffold. The method is a restartable group that skips when nothing has changed.
 */
package com.caltano.platform.compose.lanrarel.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import com.caltano.platform.compose.lanrarel.Component;

import app.di.definitions2.PhoneSignInDefinitions;

public abstract class SwiftlyDecoratorSampleScreenKt {
    public static final void SwiftlyDecoratorSampleScreen(int i, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-641833382);
        // The body runs only when a change flag or the force bit in i is set.
        if (composerImpl.shouldExecute(i != 0, i & 1)) {
            SampleScreenKt.SampleScreen_FHprtrg(Component.SwiftlyDecorator, null, null, null, 0L, ComposableSingletons$SwiftlyDecoratorSampleScreenKt.lambda$349881525, composerImpl, 196614, 30);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeImplEndRestartGroup = composerImpl.endRestartGroup();
        if (recomposeScopeImplEndRestartGroup != null) {
            // The restart callback is a PhoneSignInDefinitions object built from the flags i
            // alone, cast to Function2 and invoked by the runtime to rerun this group.
            recomposeScopeImplEndRestartGroup.updateScope((Function2) new PhoneSignInDefinitions(i));
        }
    }
}
