/*
 * Composable sample screen for Component.SwiftlyBannerImage that passes a background modifier to
 * the shared SampleScreen_FHprtrg layout. It reads the theme's accent primary surface color from
 * LocalSwiftlyColors and builds the modifier with JavaComposeBridge.background and a rectangle
 * shape. After closing the restart group, it registers a lambda that reruns this method.
 */
package com.caltano.platform.compose.lanrarel.ui;

import com.caltano.platform.framework.compose.JavaComposeBridge;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

import com.caltano.platform.componentlibrary.compose.SwiftlyThemeKt;
import com.caltano.platform.compose.lanrarel.Component;


public abstract class SwiftlyBannerImageSampleScreenKt {
    public static final void SwiftlyBannerImageSampleScreen(int i, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1864177062);
        if (composerImpl.shouldExecute(i != 0, i & 1)) {
            Shape rectangleShape = RectangleShapeKt.getRectangleShape();
            // consume reads the composition local, so a change in the provided colors invalidates
            // this group and reruns it with the new surface color.
            SampleScreenKt.SampleScreen_FHprtrg(Component.SwiftlyBannerImage, JavaComposeBridge.background(Modifier.Companion, composerImpl.consume(SwiftlyThemeKt.LocalSwiftlyColors).getAccentsPrimarySurface_0d7_KjU(), rectangleShape), null, null, 0L, ComposableSingletons$SwiftlyBannerImageSampleScreenKt.bannerImageSampleContent7, composerImpl, 196614, 28);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // The lambda passes i | 1; for example, i = 0 becomes 1, which sets the force bit so the
        // rerun is not skipped by shouldExecute.
        if (scope != null) {
            // Callback used to restart this screen when its scope recomposes.
            scope.updateScope((Function2) (restartComposer, ignored) -> { SwiftlyBannerImageSampleScreen(i | 1, (Composer) restartComposer); return kotlin.Unit.INSTANCE; });
        }
    }
}
