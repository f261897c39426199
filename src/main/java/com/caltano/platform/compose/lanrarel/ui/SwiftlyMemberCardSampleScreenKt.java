/*
 * Shows the SwiftlyMemberCard sample through SampleScreen_FHprtrg. The call is wrapped in a
 * Compose restart group that can skip the frame or call this function again later.
 */
package com.caltano.platform.compose.lanrarel.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import com.caltano.platform.compose.lanrarel.Component;


public abstract class SwiftlyMemberCardSampleScreenKt {
    public static final void SwiftlyMemberCardSampleScreen(final int changed, Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        // Opens the restart group, and both branches below lead to its endRestartGroup.
        impl.startRestartGroup(1301119472);
        if (impl.shouldExecute(changed != 0, changed & 1)) {
            // Only the component id and the sample content are given. The remaining frame
            // parameters are null or 0L.
            SampleScreenKt.SampleScreen_FHprtrg(Component.SwiftlyMemberCard, null, null, null, 0L, ComposableSingletons$SwiftlyMemberCardSampleScreenKt.sampleContent, impl, 196614, 30);
        } else {
            impl.skipToGroupEnd();
        }
        // A null result means there is no scope to restart, so no callback is set.
        ScopeUpdateScope lastOrNull = impl.endRestartGroup();
        if (lastOrNull != null) {
            // The restart ORs 1 into changed so that the flags are non-zero on the next run.
            lastOrNull.updateScope((Function2) (restartComposer, ignored) -> { SwiftlyMemberCardSampleScreen(changed | 1, (Composer) restartComposer); return kotlin.Unit.INSTANCE; });
        }
    }

}
