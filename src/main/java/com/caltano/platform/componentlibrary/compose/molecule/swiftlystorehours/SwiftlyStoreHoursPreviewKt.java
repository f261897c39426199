package com.caltano.platform.componentlibrary.compose.molecule.swiftlystorehours;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import com.caltano.platform.componentlibrary.compose.util.FakeViewStatePreviewKt;

import app.samples.SampleScreenFactory;

public abstract class SwiftlyStoreHoursPreviewKt {
    public static final void SwiftlyStoreHoursPreview(int i, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(67683654);
        // The preview body runs or is skipped depending on i. Either way the restart group opened
        // above must be closed.
        if (composerImpl.shouldExecute(i & 1, i != 0)) {
            FakeViewStatePreviewKt.FakeViewStatePreview(new SwiftlyFakeStoreHoursViewState(), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The same flag word i goes in, along with a fixed second argument.
        endRestartGroup.d = new SampleScreenFactory(i, 2);
    }
}
