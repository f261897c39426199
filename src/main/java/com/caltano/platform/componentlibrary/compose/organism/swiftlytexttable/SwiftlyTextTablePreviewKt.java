/*
 * Renders a preview of the text table by passing a new SwiftlyFakeTextTableViewState to the shared
 * fake-view-state preview. The call is wrapped in a Compose restart group so the runtime can skip
 * it when nothing changed, or run it again on its own later.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlytexttable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import com.caltano.platform.componentlibrary.compose.util.FakeViewStatePreviewKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public abstract class SwiftlyTextTablePreviewKt {
    public static final void SwiftlyTextTablePreview(int changed, Composer composer) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-433243183);
        // Runs the body when any changed bit is set or the lowest bit forces it. Otherwise it
        // skips to the group end, so the preview is not rebuilt.
        if ($composer.shouldExecute(changed != 0, changed & 1)) {
            FakeViewStatePreviewKt.FakeViewStatePreview(new SwiftlyFakeTextTableViewState(), $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the group read no state. In that case no restart
        // callback is needed.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The callback calls this function again with the lowest bit of changed set, so
            // shouldExecute runs the body instead of skipping.
            endRestartGroup.updateScope((Function2) (restartComposer, restartChanged) -> {
                SwiftlyTextTablePreview(RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Composer) restartComposer);
                return Unit.INSTANCE;
            });
        }
    }
}
