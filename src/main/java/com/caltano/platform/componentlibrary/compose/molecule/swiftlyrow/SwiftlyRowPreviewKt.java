/*
 * Previews SwiftlyFakeRowViewState by passing a new instance to FakeViewStatePreview inside a
 * Compose restart group. It then registers a callback that reruns this method when the group is
 * recomposed.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlyrow;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import com.caltano.platform.componentlibrary.compose.util.FakeViewStatePreviewKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public abstract class SwiftlyRowPreviewKt {
    public static final void SwiftlyRowPreview(int i, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1092788886);
        // The method composes only when shouldExecute allows it. Otherwise skipToGroupEnd keeps
        // the group's earlier content, so the start and end group calls stay balanced on both
        // paths.
        if (composerImpl.shouldExecute(i != 0, i & 1)) {
            FakeViewStatePreviewKt.FakeViewStatePreview(new SwiftlyFakeRowViewState(), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope((Function2) (restartComposer, restartChanged) -> {
            // i | 1 sets the lowest flag bit (0 becomes 1, 6 becomes 7) before updateChangedFlags
            // adjusts the flags for the rerun.
            SwiftlyRowPreview(RecomposeScopeImplKt.updateChangedFlags(i | 1), (Composer) restartComposer);
            return Unit.INSTANCE;
        });
    }
}
