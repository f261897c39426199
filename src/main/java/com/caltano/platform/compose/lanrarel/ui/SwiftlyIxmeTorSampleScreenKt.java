/*
 * Shows the SwiftlyIxmeTor sample through SampleScreen_FHprtrg inside a Compose restart group. The
 * runtime can skip the call when inputs are unchanged, or call it again through the registered
 * restart lambda.
 */
package com.caltano.platform.compose.lanrarel.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import com.caltano.platform.compose.lanrarel.Component;


public abstract class SwiftlyIxmeTorSampleScreenKt {
    /**
     * Sample screen for SwiftlyIxmeTor, using the shared SampleScreen layout.
     */
    public static final void SwiftlyIxmeTorSampleScreen(final int changed, Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        // The fixed key names this restart group, and endRestartGroup below closes it on both
        // paths.
        impl.startRestartGroup(1546906042);
        if (impl.shouldExecute(changed != 0, changed & 1)) {
            // Only the component and the content slot are set. The null and 0L arguments leave the
            // other SampleScreen_FHprtrg parameters unset.
            SampleScreenKt.SampleScreen_FHprtrg(Component.SwiftlyIxmeTor, null, null, null, 0L, ComposableSingletons$SwiftlyIxmeTorSampleScreenKt.sampleContent, impl, 196614, 30);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope lastOrNull = impl.endRestartGroup();
        // A null scope means there is nothing to restart, so no callback is registered.
        if (lastOrNull != null) {
            // Setting the low bit makes changed non-zero on re-entry, which forces shouldExecute's
            // first argument to true.
            lastOrNull.updateScope((Function2) (restartComposer, ignored) -> { SwiftlyIxmeTorSampleScreen(changed | 1, (Composer) restartComposer); return kotlin.Unit.INSTANCE; });
        }
    }

}
