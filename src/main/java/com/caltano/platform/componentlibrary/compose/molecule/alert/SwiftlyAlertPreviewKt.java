/*
 * Previews the alert by passing a fresh SwiftlyFakeAlertViewState to FakeViewStatePreview, wrapped
 * in a restart group whose scope, when present, receives a callback carrying the incoming changed
 * value.
 */
package com.caltano.platform.componentlibrary.compose.molecule.alert;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import app.di7.AppServicesLambda;
import com.caltano.platform.componentlibrary.compose.util.FakeViewStatePreviewKt;

public abstract class SwiftlyAlertPreviewKt {
    public static final void SwiftlyAlertPreview(int changed, Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1420138630);
        // For example, called with changed 0 while skipping is allowed, this goes to
        // skipToGroupEnd and the fake state is not built.
        if (impl.shouldExecute(changed != 0, changed & 1)) {
            FakeViewStatePreviewKt.FakeViewStatePreview(new SwiftlyFakeAlertViewState(), impl, 0);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // Block that re-runs this preview on recomposition
            scope.updateScope((Function2) new AppServicesLambda(changed));
        }
    }
}
