/*
 * Previews SwiftlyFakeCashbackHistoryRowViewState via FakeViewStatePreview within a Compose
 * restart group. When the composer returns a restart scope, it registers a callback built from the
 * flags.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlycashbackhistoryrow;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import com.caltano.platform.componentlibrary.compose.util.FakeViewStatePreviewKt;

import app.cashback.CashbackHistoryRowPreviewFunction;

public abstract class SwiftlyCashbackHistoryRowPreviewKt {
    public static final void SwiftlyCashbackHistoryRowPreview(int i, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1431941656);
        // If shouldExecute returns false, no fake state is built and skipToGroupEnd moves past the
        // group's existing content.
        if (composerImpl.shouldExecute(i != 0, i & 1)) {
            FakeViewStatePreviewKt.FakeViewStatePreview(new SwiftlyFakeCashbackHistoryRowViewState(), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        // A null scope means no restart callback is needed, so the method returns early.
        if (endRestartGroup == null) {
            return;
        }
        // The restart callback is a CashbackHistoryRowPreviewFunction made from i and cast to
        // Function2.
        endRestartGroup.updateScope((Function2) new CashbackHistoryRowPreviewFunction(i));
    }
}
