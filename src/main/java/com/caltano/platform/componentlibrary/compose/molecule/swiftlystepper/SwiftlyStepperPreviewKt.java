/*
 * Previews SwiftlyFakeStepperViewState by handing a fresh instance to FakeViewStatePreview within
 * one Compose restart group. It then registers a lambda that calls this method again so the group
 * can be recomposed on its own.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlystepper;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.caltano.platform.componentlibrary.compose.util.FakeViewStatePreviewKt;


public abstract class SwiftlyStepperPreviewKt {
    public static final void SwiftlyStepperPreview(int i, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(470104301);
        // When shouldExecute returns false, skipToGroupEnd leaves the previously composed content
        // in place instead of building a new fake state.
        if (composerImpl.shouldExecute(i != 0, i & 1)) {
            FakeViewStatePreviewKt.FakeViewStatePreview(new SwiftlyFakeStepperViewState(), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope((Function2) (restartComposer, restartChanged) -> {
            // The rerun receives i with its lowest bit forced on, for example 2 becomes 3. It then
            // goes through updateChangedFlags, together with the composer the scope supplies.
            SwiftlyStepperPreview(RecomposeScopeImplKt.updateChangedFlags(i | 1), (Composer) restartComposer);
            return Unit.INSTANCE;
        });
    }
}
