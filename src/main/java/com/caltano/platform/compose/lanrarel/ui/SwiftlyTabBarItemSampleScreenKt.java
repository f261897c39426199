/*
 * Composable entry for the SwiftlyTabBarItem sample, delegating to SampleScreen_FHprtrg with
 * Component.SwiftlyTabBarItem and the prebuilt sampleContent, leaving the remaining options null
 * or 0L. It follows the restart-group sequence of open, run or skip, close, and register.
 */
package com.caltano.platform.compose.lanrarel.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import com.caltano.platform.compose.lanrarel.Component;

import app.di.definitions4.CouponRoutesFactory;

public abstract class SwiftlyTabBarItemSampleScreenKt {
    public static final void SwiftlyTabBarItemSampleScreen(int changed, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-167880798);
        // A nonzero changed makes the body run, while changed 0 lets the composer skip it.
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            SampleScreenKt.SampleScreen_FHprtrg(Component.SwiftlyTabBarItem, null, null, null, 0L,
                    ComposableSingletons$SwiftlyTabBarItemSampleScreenKt.sampleContent, composerImpl, 196614, 30);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // block that re-runs this screen on recomposition
            scope.updateScope((Function2) new CouponRoutesFactory(changed));
        }
    }
}
