/*
 * Shows the SwiftlyLogo sample in the shared SampleScreen_FHprtrg frame. Its content gets an
 * arrangement built from the library's item spacing. The call runs inside a Compose restart group
 * that can skip or restart it.
 */
package com.caltano.platform.compose.lanrarel.ui;

import androidx.compose.foundation.layout.Arrangement;
import com.caltano.platform.framework.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import com.caltano.platform.componentlibrary.compose.SwiftlySpacing;
import com.caltano.platform.compose.lanrarel.Component;


public abstract class SwiftlyLogoSampleScreenKt {
    public static final void SwiftlyLogoSampleScreen(final int changed, Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        // Opens the restart group, and endRestartGroup below closes it whichever branch runs.
        impl.startRestartGroup(139259822);
        if (impl.shouldExecute(changed != 0, changed & 1)) {
            // Sibling sample screens pass null as the third argument. Here it is a spacedBy
            // Arrangement built from SwiftlySpacing's item spacing, so the frame receives an
            // explicit gap for its content.
            SampleScreenKt.SampleScreen_FHprtrg(Component.SwiftlyLogo, null, JavaComposeBridge.spacedBy(SwiftlySpacing.INSTANCE.getItemSpacing()), null, 0L, ComposableSingletons$SwiftlyLogoSampleScreenKt.sampleContent, impl, 196614, 26);
        } else {
            // Skipping leaves the previously composed output in place.
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope lastOrNull = impl.endRestartGroup();
        if (lastOrNull != null) {
            // The restarted call ORs 1 into changed, so an input of 0 becomes 1 and the body is
            // not skipped on the basis of unchanged parameters.
            lastOrNull.updateScope((Function2) (restartComposer, ignored) -> { SwiftlyLogoSampleScreen(changed | 1, (Composer) restartComposer); return kotlin.Unit.INSTANCE; });
        }
    }

}
