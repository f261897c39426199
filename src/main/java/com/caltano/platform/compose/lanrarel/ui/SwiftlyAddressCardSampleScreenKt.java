/*
 * Composable sample screen for Component.SwiftlyAddressCard. It wraps SampleScreen_FHprtrg with
 * the address card sample content in a restart group, executing or skipping as Compose decides
 * from i, and after closing the group registers a callback built from i.
 */
package com.caltano.platform.compose.lanrarel.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import com.caltano.platform.compose.lanrarel.Component;

import app.samples.MlKitLifecycleFactory;

public abstract class SwiftlyAddressCardSampleScreenKt {
    public static final void SwiftlyAddressCardSampleScreen(int i, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1150403718);
        // When Compose decides not to execute, the else branch must still call skipToGroupEnd so
        // the composer's group structure stays balanced.
        if (composerImpl.shouldExecute(i != 0, i & 1)) {
            SampleScreenKt.SampleScreen_FHprtrg(Component.SwiftlyAddressCard, null, null, null, 0L, ComposableSingletons$SwiftlyAddressCardSampleScreenKt.addressCardSampleContent, composerImpl, 196614, 30);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A null scope means nothing in the group can be invalidated, so no restart hook is
        // installed.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Callback used to restart this screen when its scope recomposes.
            scope.updateScope((Function2) new MlKitLifecycleFactory(i));
        }
    }
}
