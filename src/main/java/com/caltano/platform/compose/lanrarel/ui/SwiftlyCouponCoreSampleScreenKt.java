/*
 * Shows the coupon core sample by passing a prebuilt composable singleton lambda to the shared
 * sample screen scaffold. The method is a restartable group that skips when nothing has changed.
 */
package com.caltano.platform.compose.lanrarel.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import com.caltano.platform.compose.lanrarel.Component;

import app.di.definitions2.AccountSettingsOrchestratorFactory;

public abstract class SwiftlyCouponCoreSampleScreenKt {
    public static final void SwiftlyCouponCoreSampleScreen(int i, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-384949574);
        // If shouldExecute returns false, the scaffold call is skipped and the previous output
        // stays.
        if (composerImpl.shouldExecute(i != 0, i & 1)) {
            SampleScreenKt.SampleScreen_FHprtrg(Component.SwiftlyCouponCore, null, null, null, 0L, ComposableSingletons$SwiftlyCouponCoreSampleScreenKt.lambda$681432710, composerImpl, 196614, 30);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeImplEndRestartGroup = composerImpl.endRestartGroup();
        if (recomposeScopeImplEndRestartGroup != null) {
            // The restart callback is an AccountSettingsOrchestratorFactory built from i and the
            // value 1, cast to Function2; the runtime calls it when this scope must recompose.
            recomposeScopeImplEndRestartGroup.updateScope((Function2) new AccountSettingsOrchestratorFactory(i, 1));
        }
    }
}
