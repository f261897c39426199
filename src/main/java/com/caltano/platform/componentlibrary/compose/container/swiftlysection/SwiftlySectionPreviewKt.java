/*
 * Previews the section container by rendering a new SwiftlyFakeSectionViewState through
 * FakeViewStatePreview within a single restart group; the group is closed by endRestartGroup
 * before any restart callback is attached.
 */
package com.caltano.platform.componentlibrary.compose.container.swiftlysection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import app.bannerlist.support.MultiFunctionLambda;
import com.caltano.platform.componentlibrary.compose.util.FakeViewStatePreviewKt;

public abstract class SwiftlySectionPreviewKt {
    public static final void SwiftlySectionPreview(int changed, Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1131010218);
        // Any nonzero changed forces the body to run; zero lets the composer reuse the earlier
        // output when skipping is allowed.
        if (impl.shouldExecute(changed != 0, changed & 1)) {
            FakeViewStatePreviewKt.FakeViewStatePreview(new SwiftlyFakeSectionViewState(), impl, 0);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // Block that re-runs this preview on recomposition
            scope.updateScope((Function2) new MultiFunctionLambda(changed));
        }
    }
}
