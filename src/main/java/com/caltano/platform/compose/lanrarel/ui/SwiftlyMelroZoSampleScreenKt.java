/*
 * Shows the SwiftlyMelroZo sample in the shared SampleScreen_FHprtrg frame. The call runs inside a
 * restart group, so Compose can skip the frame or call this function again with updated flags.
 */
package com.caltano.platform.compose.lanrarel.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import com.caltano.platform.compose.lanrarel.Component;


public abstract class SwiftlyMelroZoSampleScreenKt {
    /**
     * Sample screen for SwiftlyMelroZo; the body runs only when the composer cannot skip it.
     */
    public static final void SwiftlyMelroZoSampleScreen(final int changed, Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        // Each invocation opens a restart group under a fixed key. The group must be closed by
        // endRestartGroup on every path.
        impl.startRestartGroup(495130650);
        if (impl.shouldExecute(changed != 0, changed & 1)) {
            // Supplies the component id and the prebuilt sample content. All other frame arguments
            // are null or 0L.
            SampleScreenKt.SampleScreen_FHprtrg(Component.SwiftlyMelroZo, null, null, null, 0L, ComposableSingletons$SwiftlyMelroZoSampleScreenKt.sampleContent, impl, 196614, 30);
        } else {
            impl.skipToGroupEnd();
        }
        // Runs after either branch, so the group is always closed before any restart is
        // registered.
        ScopeUpdateScope lastOrNull = impl.endRestartGroup();
        if (lastOrNull != null) {
            // On re-entry, changed | 1 makes changed != 0 true. For example, 0 becomes 1.
            lastOrNull.updateScope((Function2) (restartComposer, ignored) -> { SwiftlyMelroZoSampleScreen(changed | 1, (Composer) restartComposer); return kotlin.Unit.INSTANCE; });
        }
    }

}
