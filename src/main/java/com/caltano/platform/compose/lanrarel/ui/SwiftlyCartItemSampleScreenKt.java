/*
 * Draws the cart item sample: SwiftlyCartItemSampleScreen hands cartItemSampleContent to
 * SampleScreenKt.SampleScreen_FHprtrg for Component.SwiftlyCartItem within a Compose restart
 * group, skipping the body when nothing changed and registering a restart function at the end.
 */
package com.caltano.platform.compose.lanrarel.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.caltano.platform.compose.lanrarel.Component;

import app.di.definitions2.SwiftlyProductExpandableSampleCardFirebaseMagicLinkLoginDefinition;
import app.samples.SwiftlyCartItemPreviewLambda11;

/**
 * Sample screen for the cart item: one cart item for each of its preview states.
 */
public abstract class SwiftlyCartItemSampleScreenKt {
    /**
     * Static and untracked, so the same lambda is reused across compositions; each run ignores its
     * own change flags, invokes a new SwiftlyCartItemPreviewLambda11 with 0 and returns Unit.
     */
    private static final ComposableLambda cartItemSampleContent =
            ComposableLambdaKt.composableLambdaInstance(-589468950, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                new SwiftlyCartItemPreviewLambda11().invoke(composer, 0);
                return Unit.INSTANCE;
            });

    public static final void SwiftlyCartItemSampleScreen(int i, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1386745121);
        if (composerImpl.shouldExecute(i != 0, i & 1)) {
            SampleScreenKt.SampleScreen_FHprtrg(Component.SwiftlyCartItem, null, null, null, 0L, cartItemSampleContent, composerImpl, 196614, 30);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The scope is null when there is nothing to restart; otherwise this registers what
            // re-invokes the screen when it is recomposed alone.
            scope.updateScope((Function2) new SwiftlyProductExpandableSampleCardFirebaseMagicLinkLoginDefinition());
        }
    }
}
