package com.caltano.platform.componentlibrary.compose.molecule.swiftlydirectionsbutton;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import app.flyers.di.ViewAllCouponsViewModelFactory;
import com.caltano.platform.componentlibrary.compose.util.FakeViewStatePreviewKt;

public abstract class SwiftlyDirectionsButtonPreviewKt {
    /**
     * Shows the fake directions button view state as a preview. The same changed flags are given
     * to the restart block for reruns.
     */
    public static final void SwiftlyDirectionsButtonPreview(int changed, Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(191483662);
        if (impl.shouldExecute(changed & 1, changed != 0)) {
            FakeViewStatePreviewKt.FakeViewStatePreview(new SwiftlyFakeDirectionsButtonViewState(), impl, 0);
        } else {
            impl.skipToGroupEnd();
        }
        // A null scope means there is nothing to restart, so the restart block is left unset.
        RecomposeScopeImpl scope = impl.endRestartGroup();
        if (scope != null) {
            // Block that re-runs this preview on recomposition
            scope.d = new ViewAllCouponsViewModelFactory(changed);
        }
    }
}
