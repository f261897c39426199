/*
 * Composable entry for the SwiftlyVCouponCard sample, rendering through SampleScreen_FHprtrg with
 * Component.SwiftlyVCouponCard and the prebuilt sampleContent, and null or 0L for the other
 * options. Its restart group is closed on both paths, and a self-calling lambda is stored on the
 * returned scope.
 */
package com.caltano.platform.compose.lanrarel.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import com.caltano.platform.compose.lanrarel.Component;


public abstract class SwiftlyVCouponCardSampleScreenKt {
    public static final void SwiftlyVCouponCardSampleScreen(int changed, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1243744378);
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            SampleScreenKt.SampleScreen_FHprtrg(Component.SwiftlyVCouponCard, null, null, null, 0L,
                    ComposableSingletons$SwiftlyVCouponCardSampleScreenKt.sampleContent, composerImpl, 196614, 30);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup must follow whichever branch ran, and it yields null when no restart is
        // needed.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // block that re-runs this screen on recomposition
            scope.updateScope((Function2) (restartComposer, ignored) -> { SwiftlyVCouponCardSampleScreen(changed | 1, (Composer) restartComposer); return kotlin.Unit.INSTANCE; });
        }
    }
}
