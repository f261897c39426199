/*
 * Shows a preview of the item card: inside one Compose restart group it hands a fresh
 * SwiftlyFakeItemCardViewState to FakeViewStatePreview, then, if the group yields a restart scope,
 * stores a callback built from the same changed value.
 */
package com.caltano.platform.componentlibrary.compose.container.swiftlyitemcard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import com.caltano.platform.componentlibrary.compose.util.FakeViewStatePreviewKt;

import app.modules.AppModuleLambda;

public abstract class SwiftlyItemCardPreviewKt {
    public static final void SwiftlyItemCardPreview(int changed, Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1473700510);
        // With changed at zero the composer may skip, and skipToGroupEnd then jumps past the
        // content recorded for this group.
        if (impl.shouldExecute(changed != 0, changed & 1)) {
            FakeViewStatePreviewKt.FakeViewStatePreview(new SwiftlyFakeItemCardViewState(), impl, 0);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // Block that re-runs this preview on recomposition
            scope.updateScope((Function2) new AppModuleLambda(changed));
        }
    }
}
