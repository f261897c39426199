/*
 * Previews SwiftlyFakeGarnevioViewState by passing a fresh instance to FakeViewStatePreview inside
 * a Compose restart group. After closing the group, it attaches a restart callback whenever the
 * composer returns a scope.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlychiclet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import com.caltano.platform.componentlibrary.compose.util.FakeViewStatePreviewKt;

import app.garnevio.compose.GarnevioPreviewLambda;

public abstract class SwiftlyGarnevioPreviewKt {
    public static final void SwiftlyGarnevioPreview(int i, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1585766740);
        // Depending on i's flags, the fake garnevio state is rendered or the open group is skipped
        // to its end.
        if (composerImpl.shouldExecute(i != 0, i & 1)) {
            FakeViewStatePreviewKt.FakeViewStatePreview(new SwiftlyFakeGarnevioViewState(), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        // endRestartGroup yields null when the composer keeps no restart scope for this group. In
        // that case no callback is set.
        if (endRestartGroup == null) {
            return;
        }
        // A new GarnevioPreviewLambda, cast to Function2, is the restart callback. It is
        // constructed without i.
        endRestartGroup.updateScope((Function2) new GarnevioPreviewLambda());
    }
}
