/*
 * Draws the cashback history row sample: SwiftlyCashbackHistoryRowSampleScreen passes
 * cashbackHistoryRowSampleContent to SampleScreenKt.SampleScreen_FHprtrg for
 * Component.SwiftlyCashbackHistoryRow inside a Compose restart group that the runtime can skip or
 * restart.
 */
package com.caltano.platform.compose.lanrarel.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import com.caltano.platform.compose.lanrarel.Component;

import app.cashback.CashbackHistoryRowPreviewFunction;
import app.di.definitions2.SwiftlyProductCashbackHistorySampleScreenOidcDefinition;

/**
 * Sample screen for the cashback history row: the row's preview, one row for each of its fake
 * view states.
 */
public abstract class SwiftlyCashbackHistoryRowSampleScreenKt {
    /**
     * One static, untracked lambda around CashbackHistoryRowPreviewFunction(0), so recompositions
     * see the same instance and do not rebuild it.
     */
    private static final ComposableLambda cashbackHistoryRowSampleContent =
            ComposableLambdaKt.composableLambdaInstance(1734026614, false, new CashbackHistoryRowPreviewFunction(0));

    public static final void SwiftlyCashbackHistoryRowSampleScreen(int i, Composer composer) {
        // The cast ties this screen to ComposerImpl; any other Composer implementation throws
        // ClassCastException here.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-226093311);
        if (composerImpl.shouldExecute(i != 0, i & 1)) {
            SampleScreenKt.SampleScreen_FHprtrg(Component.SwiftlyCashbackHistoryRow, null, null, null, 0L, cashbackHistoryRowSampleContent, composerImpl, 196614, 30);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new SwiftlyProductCashbackHistorySampleScreenOidcDefinition());
        }
    }
}
