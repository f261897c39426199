/*
 * Previews OldSwiftlyFakeSelmeTorViewState through FakeViewStatePreview inside a Compose restart
 * group. When a restart scope comes back, it registers a callback built from the incoming flags.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlycircularcore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import app.deferred.bl.ErrorViewModelFactory;

import com.caltano.platform.componentlibrary.compose.util.FakeViewStatePreviewKt;

public abstract class OldSwiftlySelmeTorPreviewKt {
    public static final void OldSwiftlySelmeTorPreview(int i, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1919590078);
        // With i = 0 the first argument is false, so whether the preview is composed rests on
        // shouldExecute and the low bit i & 1.
        if (composerImpl.shouldExecute(i != 0, i & 1)) {
            FakeViewStatePreviewKt.FakeViewStatePreview(new OldSwiftlyFakeSelmeTorViewState(), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        // Without a restart scope there is nothing to attach, so the method returns.
        if (endRestartGroup == null) {
            return;
        }
        // The restart callback is an ErrorViewModelFactory constructed from i and cast to
        // Function2.
        endRestartGroup.updateScope((Function2) new ErrorViewModelFactory(i));
    }
}
