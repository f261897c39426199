/*
 * Compose preview that renders FakeViewStatePreview with a SwiftlyFakeEditableListViewState inside
 * a restart group with a fixed key.
 */
package com.caltano.platform.componentlibrary.compose.container.swiftlyeditablelist;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import com.caltano.platform.componentlibrary.compose.util.FakeViewStatePreviewKt;

import app.swipeable.ProductsModuleLambda;

public abstract class SwiftlyEditableListPreviewKt {
    public static final void SwiftlyEditableListPreview(int i, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-265135011);
        // With i zero and its low bit clear, shouldExecute can let the body be skipped, and
        // skipToGroupEnd then keeps the group's prior output.
        if (composerImpl.shouldExecute(i != 0, i & 1)) {
            FakeViewStatePreviewKt.FakeViewStatePreview(new SwiftlyFakeEditableListViewState(), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        // The restart block, a ProductsModuleLambda built from i, is registered only when
        // endRestartGroup returns a scope.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((Function2) new ProductsModuleLambda(i));
        }
    }
}
