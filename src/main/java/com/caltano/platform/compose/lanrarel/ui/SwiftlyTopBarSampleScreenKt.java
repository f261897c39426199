/*
 * Composable entry for the SwiftlyTopBar sample. Unlike the sibling entries, it gives
 * SampleScreen_FHprtrg a spacedBy arrangement from the theme item spacing and a color from
 * LocalSwiftlyColors in place of null and 0L, and its last argument is 10 rather than 30. Like the
 * others, it runs inside a restart group and registers a self-calling restart lambda.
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
import com.caltano.platform.componentlibrary.compose.SwiftlyThemeKt;
import com.caltano.platform.compose.lanrarel.Component;


public abstract class SwiftlyTopBarSampleScreenKt {
    public static final void SwiftlyTopBarSampleScreen(int changed, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1373807608);
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            Component component = Component.SwiftlyTopBar;
            Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
            // Both values are read during composition, and consume of LocalSwiftlyColors ties this
            // scope to that local, so a change in the provided colors recomposes this call.
            SampleScreenKt.SampleScreen_FHprtrg(component, null, JavaComposeBridge.spacedBy(SwiftlySpacing.INSTANCE.getItemSpacing()), null,
                    composerImpl.consume(SwiftlyThemeKt.LocalSwiftlyColors).getLayoutSurfaceMid_0d7_KjU(),
                    ComposableSingletons$SwiftlyTopBarSampleScreenKt.sampleContent, composerImpl, 196614, 10);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // block that re-runs this screen on recomposition
            scope.updateScope((Function2) (restartComposer, ignored) -> { SwiftlyTopBarSampleScreen(changed | 1, (Composer) restartComposer); return kotlin.Unit.INSTANCE; });
        }
    }
}
