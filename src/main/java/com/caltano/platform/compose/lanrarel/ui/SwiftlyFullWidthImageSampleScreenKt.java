/*
 * Composes the SwiftlyFullWidthImage sample on a rectangle background tinted with the theme's
 * accentsPrimarySurface color. It hands SampleScreen_FHprtrg the lambda1 content from
 * ComposableSingletons$SwiftlyFullWidthImageSampleScreenKt. A WalletV2AuthDefinitions built from i
 * is registered as the restart callback.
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

import app.loyalty.di.WalletV2AuthDefinitions;

public abstract class SwiftlyFullWidthImageSampleScreenKt {
    public static final float imageHeight = 256;

    public static final void SwiftlyFullWidthImageSampleScreen(int i, Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1342436164);
        if (impl.shouldExecute(i != 0, i & 1)) {
            // Reading the color through consume subscribes this scope to LocalSwiftlyColors, so a
            // new theme value reruns the body and picks up the new tint.
            long accentsPrimarySurface = impl.consume(SwiftlyThemeKt.LocalSwiftlyColors).getAccentsPrimarySurface_0d7_KjU();
            Shape shape = RectangleShapeKt.getRectangleShape();
            // With RectangleShape the color has square corners and fills the full bounds of the
            // element.
            Modifier modifier = JavaComposeBridge.background(Modifier.Companion, accentsPrimarySurface, shape);
            SampleScreenKt.SampleScreen_FHprtrg(Component.SwiftlyFullWidthImage, modifier, null, null, 0L, ComposableSingletons$SwiftlyFullWidthImageSampleScreenKt.lambda1, impl, 196614, 28);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // This callback is registered only when endRestartGroup returns a scope.
            scope.updateScope((Function2) new WalletV2AuthDefinitions(i));
        }
    }
}
