/*
 * Previews the decorator: a new SwiftlyFakeDecoratorViewState goes to FakeViewStatePreview inside
 * a restart group keyed by the number given to startRestartGroup, and the scope returned on
 * closing gets a callback built from changed.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlydecorator;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import app.coroutines.support.ComposePreviewAdapter;
import com.caltano.platform.componentlibrary.compose.util.FakeViewStatePreviewKt;

public abstract class SwiftlyDecoratorPreviewKt {
    public static final void SwiftlyDecoratorPreview(int changed, Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1391479081);
        if (impl.shouldExecute(changed != 0, changed & 1)) {
            FakeViewStatePreviewKt.FakeViewStatePreview(new SwiftlyFakeDecoratorViewState(), impl, 0);
        } else {
            impl.skipToGroupEnd();
        }
        // The start and end calls pair up on every path, including the skip branch, and a null
        // scope means there is nothing to register.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // Block that re-runs this preview on recomposition
            scope.updateScope((Function2) new ComposePreviewAdapter(changed));
        }
    }
}
