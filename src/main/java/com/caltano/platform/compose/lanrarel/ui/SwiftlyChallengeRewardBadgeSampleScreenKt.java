/*
 * Shows the challenge reward badge sample by passing its content lambda, fetched from
 * SwiftlyChallengeRewardBadgeSampleScreenContentKt, to the shared sample screen scaffold. It uses
 * the same restart-group pattern as the other sample screens.
 */
package com.caltano.platform.compose.lanrarel.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;


import com.caltano.platform.compose.lanrarel.Component;

public abstract class SwiftlyChallengeRewardBadgeSampleScreenKt {
    public static final void SwiftlyChallengeRewardBadgeSampleScreen(int i, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(779326946);
        // The body runs when a change bit or the force bit is set; otherwise skipToGroupEnd keeps
        // the earlier output.
        if (composerImpl.shouldExecute(i != 0, i & 1)) {
            // The content comes from a getter instead of a ComposableSingletons field, so this
            // screen's content is defined in the content class.
            SampleScreenKt.SampleScreen_FHprtrg(Component.SwiftlyChallengeRewardBadge, null, null, null, 0L, SwiftlyChallengeRewardBadgeSampleScreenContentKt.getSwiftlyChallengeRewardBadgeSampleScreen(), composerImpl, 196614, 30);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeImplEndRestartGroup = composerImpl.endRestartGroup();
        if (recomposeScopeImplEndRestartGroup != null) {
            // Rerunning passes i | 1 so that the forced rerun is not skipped.
            recomposeScopeImplEndRestartGroup.updateScope((Function2) (restartComposer, ignored) -> { SwiftlyChallengeRewardBadgeSampleScreen(i | 1, (Composer) restartComposer); return kotlin.Unit.INSTANCE; });
        }
    }
}
