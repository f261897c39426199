/*
 * Shows the SwiftlyPageIndicator sample through SampleScreen_FHprtrg. A Compose restart group lets
 * the runtime skip the frame or call this function again.
 */
package com.caltano.platform.compose.lanrarel.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import com.caltano.platform.compose.lanrarel.Component;


public abstract class SwiftlyPageIndicatorSampleScreenKt {
    public static final void SwiftlyPageIndicatorSampleScreen(final int changed, Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        // Each call opens a restart group under a fixed key, and both branches end it below.
        impl.startRestartGroup(-837812422);
        if (impl.shouldExecute(changed != 0, changed & 1)) {
            // Only the component id and the sample content are supplied. The remaining parameters
            // are null or 0L.
            SampleScreenKt.SampleScreen_FHprtrg(Component.SwiftlyPageIndicator, null, null, null, 0L, ComposableSingletons$SwiftlyPageIndicatorSampleScreenKt.sampleContent, impl, 196614, 30);
        } else {
            impl.skipToGroupEnd();
        }
        // A null scope means nothing will restart this group.
        ScopeUpdateScope lastOrNull = impl.endRestartGroup();
        if (lastOrNull != null) {
            // Setting bit 1 makes changed non-zero when the function is called again.
            lastOrNull.updateScope((Function2) (restartComposer, ignored) -> { SwiftlyPageIndicatorSampleScreen(changed | 1, (Composer) restartComposer); return kotlin.Unit.INSTANCE; });
        }
    }

}
