/*
 * Previews the receipt by feeding a fresh SwiftlyFakeReceiptViewState to FakeViewStatePreview
 * inside one restart group, then attaches to the group's scope a callback built from changed
 * together with a second constructor argument.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlyreceipt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import app.di.definitions2.ViewStateConverterFactory;
import com.caltano.platform.componentlibrary.compose.util.FakeViewStatePreviewKt;

public abstract class SwiftlyReceiptPreviewKt {
    public static final void SwiftlyReceiptPreview(int changed, Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1954483124);
        // When changed is 0 and the composer is skipping, the fake state is never constructed and
        // skipToGroupEnd reuses what was composed before.
        if (impl.shouldExecute(changed != 0, changed & 1)) {
            FakeViewStatePreviewKt.FakeViewStatePreview(new SwiftlyFakeReceiptViewState(), impl, 0);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // Block that re-runs this preview on recomposition
            scope.updateScope((Function2) new ViewStateConverterFactory(changed, 1));
        }
    }
}
