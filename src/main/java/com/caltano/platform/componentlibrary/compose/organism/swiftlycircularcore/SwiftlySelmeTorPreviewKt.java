/*
 * Previews SwiftlyFakeSelmeTorViewState via FakeViewStatePreview within a Compose restart group.
 * When the composer hands back a scope, it installs a restart callback.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlycircularcore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import com.caltano.platform.componentlibrary.compose.util.FakeViewStatePreviewKt;

import app.selmetor.lambdas.SelmeTorPreviewContent;

public abstract class SwiftlySelmeTorPreviewKt {
    public static final void SwiftlySelmeTorPreview(int i, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2098998902);
        // Composing only when shouldExecute allows it avoids building a new fake state on every
        // pass. Otherwise skipToGroupEnd keeps the earlier content.
        if (composerImpl.shouldExecute(i != 0, i & 1)) {
            FakeViewStatePreviewKt.FakeViewStatePreview(new SwiftlyFakeSelmeTorViewState(), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        // A null scope means the group needs no restart callback.
        if (endRestartGroup == null) {
            return;
        }
        // The restart callback is a new SelmeTorPreviewContent cast to Function2. It is created
        // without any input from i.
        endRestartGroup.updateScope((Function2) new SelmeTorPreviewContent());
    }
}
