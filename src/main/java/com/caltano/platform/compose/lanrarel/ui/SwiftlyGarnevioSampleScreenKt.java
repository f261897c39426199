/*
 * Shows the Garnevio sample by passing the singleton content lambda swiftlyGarnevioSampleScreen to
 * the shared sample screen scaffold. The method is a restartable group, and its restart path goes
 * back through this same method.
 */
package com.caltano.platform.compose.lanrarel.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.caltano.platform.compose.lanrarel.Component;

public abstract class SwiftlyGarnevioSampleScreenKt {
    public static final void SwiftlyGarnevioSampleScreen(int i, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1788601350);
        // When shouldExecute returns false, skipToGroupEnd keeps the previously emitted scaffold.
        if (composerImpl.shouldExecute(i != 0, i & 1)) {
            SampleScreenKt.SampleScreen_FHprtrg(Component.SwiftlyGarnevio, null, null, null, 0L, ComposableSingletons$SwiftlyGarnevioSampleScreenKt.swiftlyGarnevioSampleScreen, composerImpl, 196614, 30);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeImplEndRestartGroup = composerImpl.endRestartGroup();
        if (recomposeScopeImplEndRestartGroup != null) {
            recomposeScopeImplEndRestartGroup.updateScope((Function2) (restartComposer, restartChanged) -> {
                // Unlike the screens that pass i | 1 directly, this one sends the forced flags
                // through updateChangedFlags before calling itself again, so the rerun uses the
                // flags that method returns.
                SwiftlyGarnevioSampleScreen(RecomposeScopeImplKt.updateChangedFlags(i | 1), (Composer) restartComposer);
                return Unit.INSTANCE;
            });
        }
    }
}
