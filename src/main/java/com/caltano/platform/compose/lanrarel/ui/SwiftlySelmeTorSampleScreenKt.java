/*
 * Shows the SelmeTor sample by passing a prebuilt composable singleton lambda to the shared sample
 * screen scaffold. The method is a restartable group that skips when nothing has changed.
 */
package com.caltano.platform.compose.lanrarel.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import com.caltano.platform.compose.lanrarel.Component;

import app.di.definitions2.SectionBuilderFactory;

public abstract class SwiftlySelmeTorSampleScreenKt {
    public static final void SwiftlySelmeTorSampleScreen(int i, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1622689528);
        // The body runs only when a change flag or the force bit in i is set.
        if (composerImpl.shouldExecute(i != 0, i & 1)) {
            SampleScreenKt.SampleScreen_FHprtrg(Component.SwiftlySelmeTor, null, null, null, 0L, ComposableSingletons$SwiftlySelmeTorSampleScreenKt.lambda$1500166920, composerImpl, 196614, 30);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeImplEndRestartGroup = composerImpl.endRestartGroup();
        if (recomposeScopeImplEndRestartGroup != null) {
            // The restart callback is a SectionBuilderFactory built from i, cast to Function2; the
            // runtime invokes it to rerun this group.
            recomposeScopeImplEndRestartGroup.updateScope((Function2) new SectionBuilderFactory(i));
        }
    }
}
