package com.caltano.platform.componentlibrary.compose.molecule.swiftlyfulfillmentselector;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import app.di.definitions2.DeleteAccountViewModelFactory2;
import com.caltano.platform.componentlibrary.compose.util.FakeViewStatePreviewKt;

public abstract class SwiftlyPrireTixPreviewKt {
    /**
     * Shows the fake fulfillment selector view state as a preview. The changed flags are reused by
     * the restart block, so a rerun matches the first call.
     */
    public static final void SwiftlyPrireTixPreview(int changed, Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1944376871);
        if (impl.shouldExecute(changed & 1, changed != 0)) {
            FakeViewStatePreviewKt.FakeViewStatePreview(new SwiftlyFakePrireTixViewState(), impl, 0);
        } else {
            impl.skipToGroupEnd();
        }
        // Without a returned scope, nothing can rerun this body and no block is stored.
        RecomposeScopeImpl scope = impl.endRestartGroup();
        if (scope != null) {
            // Block that re-runs this preview on recomposition
            scope.d = new DeleteAccountViewModelFactory2(changed);
        }
    }
}
