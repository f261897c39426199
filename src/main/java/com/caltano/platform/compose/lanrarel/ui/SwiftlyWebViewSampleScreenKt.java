/*
 * Two composable entries render the HTML web view and the plain web view samples. Each passes its
 * own Component value and its own ComposableSingletons content, htmlSampleContent or
 * sampleContent, to SampleScreen_FHprtrg inside a separate restart group with a distinct key, so
 * the two never share composition slots. Each registers its own restart block when its group
 * closes.
 */
package com.caltano.platform.compose.lanrarel.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import com.caltano.platform.compose.lanrarel.Component;

import definitions.WebViewSampleScreenRestart;

public abstract class SwiftlyWebViewSampleScreenKt {
    /**
     * Renders Component.SwiftlyHtmlWebView with htmlSampleContent; it follows the same run-or-skip
     * pattern as its sibling.
     */
    public static final void SwiftlyWebViewHtmlSampleScreen(int changed, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1458880347);
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            SampleScreenKt.SampleScreen_FHprtrg(Component.SwiftlyHtmlWebView, null, null, null, 0L,
                    ComposableSingletons$SwiftlyWebViewSampleScreenKt.htmlSampleContent, composerImpl, 196614, 30);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // block that re-runs this screen on recomposition
            scope.updateScope((Function2) (restartComposer, ignored) -> { SwiftlyWebViewHtmlSampleScreen(changed | 1, (Composer) restartComposer); return kotlin.Unit.INSTANCE; });
        }
    }

    /**
     * Renders Component.SwiftlyWebView with sampleContent under its own group key.
     */
    public static final void SwiftlyWebViewSampleScreen(int changed, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(927017114);
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            SampleScreenKt.SampleScreen_FHprtrg(Component.SwiftlyWebView, null, null, null, 0L,
                    ComposableSingletons$SwiftlyWebViewSampleScreenKt.sampleContent, composerImpl, 196614, 30);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // block that re-runs this screen on recomposition
            scope.updateScope((Function2) new WebViewSampleScreenRestart(changed));
        }
    }
}
