/*
 * Previews SwiftlyFakeAddressCardViewState by giving a new instance to FakeViewStatePreview inside
 * a Compose restart group. It registers a lambda that re-enters this method when the group needs
 * recomposing.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlyaddresscard;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.caltano.platform.componentlibrary.compose.util.FakeViewStatePreviewKt;

public abstract class SwiftlyAddressCardPreviewKt {
    public static final void SwiftlyAddressCardPreview(int i, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1280785460);
        // Composition happens only when shouldExecute permits, based on whether i is nonzero and
        // on i & 1. The else branch keeps the prior content via skipToGroupEnd.
        if (composerImpl.shouldExecute(i != 0, i & 1)) {
            FakeViewStatePreviewKt.FakeViewStatePreview(new SwiftlyFakeAddressCardViewState(), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope((Function2) (restartComposer, restartChanged) -> {
            // i | 1 forces the low flag bit (4 becomes 5) before updateChangedFlags runs. The call
            // then uses the composer handed to the restart lambda.
            SwiftlyAddressCardPreview(RecomposeScopeImplKt.updateChangedFlags(i | 1), (Composer) restartComposer);
            return Unit.INSTANCE;
        });
    }
}
