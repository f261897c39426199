package com.caltano.platform.compose.lanrarel.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import app.di.componentlibrary.LanraRioDefinitions2;

import com.caltano.platform.compose.lanrarel.Component;

/**
 * Sample screen whose content comes from a shared ComposableSingletons lambda. It builds no state
 * of its own.
 */
public abstract class SwiftlyGarnevioSampleScreenKt {
    public static final void SwiftlyGarnevioSampleScreen(int i, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1788601350);
        if (composerImpl.shouldExecute(i & 1, i != 0)) {
            SampleScreenKt.SampleScreen_FHprtrg(Component.SwiftlyAddressCard, null, null, null, 0L, ComposableSingletons$SwiftlyGarnevioSampleScreenKt.lambda$1627207247, composerImpl, 196614, 30);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Only a non-null scope gets the restart object, which keeps i so a rerun passes the same
        // flags.
        RecomposeScopeImpl recomposeScopeImplEndRestartGroup = composerImpl.endRestartGroup();
        if (recomposeScopeImplEndRestartGroup != null) {
            recomposeScopeImplEndRestartGroup.d = new LanraRioDefinitions2(i);
        }
    }
}
