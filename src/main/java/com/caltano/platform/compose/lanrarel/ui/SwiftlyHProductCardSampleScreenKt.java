/*
 * Composes the SwiftlyHProductCard sample through SampleScreen_FHprtrg, using the content lambda2
 * from ComposableSingletons$SwiftlyHProductCardSampleScreenKt, inside a restart group.
 */
package com.caltano.platform.compose.lanrarel.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import com.caltano.platform.compose.lanrarel.Component;

import app.loyalty.di.BraleVoStoreDetailsDefinition;

public abstract class SwiftlyHProductCardSampleScreenKt {
    public static final void SwiftlyHProductCardSampleScreen(int i, Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1718788650);
        // The body runs whenever i is nonzero; with i == 0 the composer decides whether to skip.
        if (impl.shouldExecute(i != 0, i & 1)) {
            SampleScreenKt.SampleScreen_FHprtrg(Component.SwiftlyHProductCard, null, null, null, 0L, ComposableSingletons$SwiftlyHProductCardSampleScreenKt.lambda2, impl, 196614, 30);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart callback is a BraleVoStoreDetailsDefinition built from i, registered
            // only if a scope exists.
            scope.updateScope((Function2) new BraleVoStoreDetailsDefinition(i));
        }
    }
}
