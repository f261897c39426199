/*
 * Composable entry that shows the SwiftlySortOptions sample by passing its Component and the
 * prebuilt sampleContent to SampleScreen_FHprtrg, with the other options left as null or 0L. The
 * work sits inside one restart group, and when the group closes the composer is given a restart
 * block built from changed.
 */
package com.caltano.platform.compose.lanrarel.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import com.caltano.platform.compose.lanrarel.Component;

import app.samples.SortOptionsPreviewOrHomeViewModelFactory;

public abstract class SwiftlySortOptionsSampleScreenKt {
    public static final void SwiftlySortOptionsSampleScreen(int changed, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(807495930);
        // The body runs when changed is nonzero; with changed 0 the composer may skip, and
        // skipToGroupEnd then keeps its position in step with the group.
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            SampleScreenKt.SampleScreen_FHprtrg(Component.SwiftlySortOptions, null, null, null, 0L,
                    ComposableSingletons$SwiftlySortOptionsSampleScreenKt.sampleContent, composerImpl, 196614, 30);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // block that re-runs this screen on recomposition
            scope.updateScope((Function2) new SortOptionsPreviewOrHomeViewModelFactory(changed));
        }
    }
}
