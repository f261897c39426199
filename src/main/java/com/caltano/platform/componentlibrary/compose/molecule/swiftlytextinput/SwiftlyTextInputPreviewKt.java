/*
 * Previews SwiftlyFakeTextInputViewState through FakeViewStatePreview in a Compose restart group.
 * When the composer returns a restart scope, it attaches a callback built from the incoming flags.
 */
package com.caltano.platform.componentlibrary.compose.molecule.swiftlytextinput;

import app.di.ImageResolverAndCouponCategoryDefinition;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import com.caltano.platform.componentlibrary.compose.util.FakeViewStatePreviewKt;

public abstract class SwiftlyTextInputPreviewKt {
    public static final void SwiftlyTextInputPreview(int i, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1341663975);
        // When shouldExecute returns false, the group is skipped and no new
        // SwiftlyFakeTextInputViewState is created.
        if (composerImpl.shouldExecute(i != 0, i & 1)) {
            FakeViewStatePreviewKt.FakeViewStatePreview(new SwiftlyFakeTextInputViewState(), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        // With no restart scope there is nothing to recompose separately, so the method ends here.
        if (endRestartGroup == null) {
            return;
        }
        // An ImageResolverAndCouponCategoryDefinition built from i, cast to Function2, becomes
        // this scope's restart callback.
        endRestartGroup.updateScope((Function2) new ImageResolverAndCouponCategoryDefinition(i));
    }
}
