/*
 * Previews the headline by rendering a new SwiftlyFakeHeadlineViewState through
 * FakeViewStatePreview inside one restart group and, when the group produces a scope, attaching a
 * callback made from changed.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlyheadline;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import forgotpassword.LoginScreenContent;
import com.caltano.platform.componentlibrary.compose.util.FakeViewStatePreviewKt;

public abstract class SwiftlyHeadlinePreviewKt {
    public static final void SwiftlyHeadlinePreview(int changed, Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1212363584);
        if (impl.shouldExecute(changed != 0, changed & 1)) {
            FakeViewStatePreviewKt.FakeViewStatePreview(new SwiftlyFakeHeadlineViewState(), impl, 0);
        } else {
            impl.skipToGroupEnd();
        }
        // endRestartGroup closes the group opened above on both branches; leaving it out would
        // leave the composer's group stack unbalanced.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // Block that re-runs this preview on recomposition
            scope.updateScope((Function2) new LoginScreenContent(changed));
        }
    }
}
