/*
 * Previews SwiftlyFakeSelectViewState through FakeViewStatePreview inside a Compose restart group.
 * When the composer asks for one, it supplies a restart callback.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlyselect;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import com.caltano.platform.componentlibrary.compose.util.FakeViewStatePreviewKt;

import app.lanrarel.select.SelectMolecule;

public abstract class SwiftlySelectPreviewKt {
    public static final void SwiftlySelectPreview(int i, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1346777496);
        // The first argument is true when any bit of i is set. For example, i = 0 passes false and
        // i = 4 passes true, together with the low bit i & 1.
        if (composerImpl.shouldExecute(i != 0, i & 1)) {
            FakeViewStatePreviewKt.FakeViewStatePreview(new SwiftlyFakeSelectViewState(), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        // A null result means the composer keeps no restart scope for this group, so nothing is
        // registered.
        if (endRestartGroup == null) {
            return;
        }
        // The restart callback is a new SelectMolecule cast to Function2. It is built without any
        // input from i.
        endRestartGroup.updateScope((Function2) new SelectMolecule());
    }
}
