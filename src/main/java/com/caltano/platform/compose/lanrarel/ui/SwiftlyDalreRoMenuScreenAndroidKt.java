/*
 * Shows the SwiftlyDalreRoMenu sample by passing a component id and prebuilt content to the shared
 * SampleScreen_FHprtrg frame. The call sits inside a Compose restart group, so the runtime can
 * skip it when nothing changed or run it again later.
 */
package com.caltano.platform.compose.lanrarel.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import com.caltano.platform.compose.lanrarel.Component;


public abstract class SwiftlyDalreRoMenuScreenAndroidKt {
    /**
     * Sample screen for SwiftlyDalreRoMenu, drawn inside the shared SampleScreen frame.
     */
    public static final void SwiftlyDalreRoMenuSampleScreen(final int changed, Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        // Opens a restart group under a fixed key. Both branches below reach endRestartGroup,
        // which keeps the start and end calls paired.
        impl.startRestartGroup(737407827);
        // The frame is drawn only when shouldExecute reports that this group cannot be skipped.
        if (impl.shouldExecute(changed != 0, changed & 1)) {
            SampleScreenKt.SampleScreen_FHprtrg(Component.SwiftlyDalreRoMenu, null, null, null, 0L, ComposableSingletons$SwiftlyDalreRoMenuScreenAndroidKt.sampleContent, impl, 196614, 30);
        } else {
            // When skipping, the earlier output of the group is kept as it is.
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope lastOrNull = impl.endRestartGroup();
        if (lastOrNull != null) {
            // The restart passes changed | 1, so changed != 0 is true when the function runs
            // again. For example, a changed value of 0 becomes 1.
            lastOrNull.updateScope((Function2) (restartComposer, ignored) -> { SwiftlyDalreRoMenuSampleScreen(changed | 1, (Composer) restartComposer); return kotlin.Unit.INSTANCE; });
        }
    }

}
