/*
 * Composes the SwiftlyFilterOptions sample through SampleScreen_FHprtrg, using a content lambda
 * from ComposableSingletons$SwiftlyFilterOptionsSampleScreenKt. It also registers a lambda that
 * reruns the screen when its restart scope is invalidated.
 */
package com.caltano.platform.compose.lanrarel.ui;

import com.caltano.platform.framework.compose.JavaComposeBridge;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.SwiftlySpacing;
import com.caltano.platform.compose.lanrarel.Component;


public abstract class SwiftlyFilterOptionsSampleScreenKt {
    public static final void SwiftlyFilterOptionsSampleScreen(int i, Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1805354630);
        // i != 0 forces the body to run; with i == 0 the composer decides whether it can skip.
        if (impl.shouldExecute(i != 0, i & 1)) {
            // The content is padded on every side by SwiftlySpacing.INSTANCE.getScreenPadding().
            SampleScreenKt.SampleScreen_FHprtrg(Component.SwiftlyFilterOptions, JavaComposeBridge.padding(Modifier.Companion, SwiftlySpacing.INSTANCE.getScreenPadding()), null, null, 0L, ComposableSingletons$SwiftlyFilterOptionsSampleScreenKt.lambda2, impl, 196614, 28);
        } else {
            impl.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is no scope to restart, and then no callback is
        // registered.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The lambda ignores its second argument and calls back with i | 1, so 0 becomes 1.
            scope.updateScope((Function2) (restartComposer, ignored) -> { SwiftlyFilterOptionsSampleScreen(i | 1, (Composer) restartComposer); return kotlin.Unit.INSTANCE; });
        }
    }
}
