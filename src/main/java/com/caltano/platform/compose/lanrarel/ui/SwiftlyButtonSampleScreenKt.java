/*
 * Draws the button sample: SwiftlyButtonSampleScreen wraps the shared buttonSampleContent lambda
 * in SampleScreenKt.SampleScreen_FHprtrg for Component.SwiftlyButton, inside a Compose restart
 * group that the runtime can skip or re-run on its own.
 */
package com.caltano.platform.compose.lanrarel.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import com.caltano.platform.compose.lanrarel.Component;

import app.di.definitions2.SwiftlyProductSmallBlankVerticalSampleScreenWelcomeDefinition;
import storedirectory.wiring.StoreAutoCompleteDefinition;

/**
 * Sample screen for the button: the list of button sections that StoreAutoCompleteDefinition's
 * composable variant draws (app.samples.SwitchableFunction1's button list).
 */
public abstract class SwiftlyButtonSampleScreenKt {
    /**
     * Built once as a static field, so every composition passes SampleScreen the same lambda
     * instance; the false argument marks it untracked.
     */
    private static final ComposableLambda buttonSampleContent =
            ComposableLambdaKt.composableLambdaInstance(-1407566218, false, new StoreAutoCompleteDefinition(1));

    public static final void SwiftlyButtonSampleScreen(int i, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1520187062);
        // The body runs when the caller flags a change in i or the composer cannot skip; otherwise
        // skipToGroupEnd keeps what the last run drew.
        if (composerImpl.shouldExecute(i != 0, i & 1)) {
            SampleScreenKt.SampleScreen_FHprtrg(Component.SwiftlyButton, null, null, null, 0L, buttonSampleContent, composerImpl, 196614, 30);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // updateScope gives the runtime the function it calls to recompose this screen by
            // itself; a null scope leaves nothing to register.
            scope.updateScope((Function2) new SwiftlyProductSmallBlankVerticalSampleScreenWelcomeDefinition());
        }
    }
}
