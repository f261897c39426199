/*
 * Previews SwiftlyFakeStoreHoursViewState via FakeViewStatePreview inside a Compose restart group.
 * When a restart scope is returned, it installs a restart callback.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlystorehours;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import com.caltano.platform.componentlibrary.compose.util.FakeViewStatePreviewKt;

import app.samples.SampleScreenFactory;

public abstract class SwiftlyStoreHoursPreviewKt {
    public static final void SwiftlyStoreHoursPreview(int i, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(67683654);
        // The preview is composed only if shouldExecute agrees, which depends on whether i has any
        // bit set and on its lowest bit. The else branch skips the group to its end.
        if (composerImpl.shouldExecute(i != 0, i & 1)) {
            FakeViewStatePreviewKt.FakeViewStatePreview(new SwiftlyFakeStoreHoursViewState(), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The restart callback is a SampleScreenFactory built from i and the constant 2, cast to
        // Function2.
        endRestartGroup.updateScope((Function2) new SampleScreenFactory(i, 2));
    }
}
