/*
 * Previews SwiftlyPrireTix by handing a fresh SwiftlyFakePrireTixViewState to FakeViewStatePreview
 * within one restart group, then passes changed to the object stored as that group's restart
 * callback.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlyfulfillmentselector;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import app.di.definitions2.DeleteAccountViewModelFactory2;
import com.caltano.platform.componentlibrary.compose.util.FakeViewStatePreviewKt;

public abstract class SwiftlyPrireTixPreviewKt {
    public static final void SwiftlyPrireTixPreview(int changed, Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1944376871);
        // Any nonzero changed, for instance 1, runs this branch; only changed 0 can reach
        // skipToGroupEnd, and only when the composer is skipping.
        if (impl.shouldExecute(changed != 0, changed & 1)) {
            FakeViewStatePreviewKt.FakeViewStatePreview(new SwiftlyFakePrireTixViewState(), impl, 0);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // Block that re-runs this preview on recomposition
            scope.updateScope((Function2) new DeleteAccountViewModelFactory2(changed));
        }
    }
}
