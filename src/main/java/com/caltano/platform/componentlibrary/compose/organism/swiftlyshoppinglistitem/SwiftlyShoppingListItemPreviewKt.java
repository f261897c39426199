/*
 * Runs the shopping list item's FakeViewStatePreview inside a restart group. The composer can then
 * skip the call when nothing changed, or rerun it through the scope the group returns.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlyshoppinglistitem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.caltano.platform.componentlibrary.compose.util.FakeViewStatePreviewKt;

/**
 * Preview of every fake shopping list item state, in the form of the other component previews.
 */
public abstract class SwiftlyShoppingListItemPreviewKt {
    /**
     * i carries the change flags passed in by the caller.
     */
    public static final void SwiftlyShoppingListItemPreview(int i, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // This fixed key identifies the call's group in the composition.
        composerImpl.startRestartGroup(-1317346370);
        // Unless the flags ask for a run, the composer may skip the body. skipToGroupEnd then
        // keeps what was drawn before.
        if (composerImpl.shouldExecute(i != 0, i & 1)) {
            FakeViewStatePreviewKt.FakeViewStatePreview(new SwiftlyFakeShoppingListItemViewState(), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the group can ask for a rerun. In that case
        // no restart lambda is registered.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((Function2<Composer, Integer, Unit>) (restartComposer, changed) -> {
                // Setting the low bit of the flags makes the rerun execute the body instead of
                // skipping it.
                SwiftlyShoppingListItemPreview(RecomposeScopeImplKt.updateChangedFlags(i | 1), restartComposer);
                return Unit.INSTANCE;
            });
        }
    }
}
