/*
 * Previews SwiftlyProp65 with a fresh SwiftlyFakeProp65ViewState passed to FakeViewStatePreview
 * inside a restart group; the group's scope, if there is one, gets a callback object constructed
 * from changed.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlyprop65;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import swiftly.prop65.SearchRouteApiDefinition;
import com.caltano.platform.componentlibrary.compose.util.FakeViewStatePreviewKt;

public abstract class SwiftlyProp65PreviewKt {
    public static final void SwiftlyProp65Preview(int changed, Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-653830734);
        // A new fake state is created on each run, so the preview content is rebuilt every time
        // this branch executes.
        if (impl.shouldExecute(changed != 0, changed & 1)) {
            FakeViewStatePreviewKt.FakeViewStatePreview(new SwiftlyFakeProp65ViewState(), impl, 0);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // Block that re-runs this preview on recomposition
            scope.updateScope((Function2) new SearchRouteApiDefinition(changed));
        }
    }
}
