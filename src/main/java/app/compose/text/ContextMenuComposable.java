/*
 * Replays one of two composable calls chosen by kind, with both calls sharing two Object slots.
 * For kind 0 the slots are a TextFieldSelectionManager and a ComposableLambdaImpl, and a
 * context-menu area is composed. For any other kind they are a loaded reward-card view state and a
 * Modifier.
 */
package app.compose.text;

import androidx.compose.foundation.text.ContextMenu_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyhrewardcard.SwiftlyHRewardCardKt;
import com.caltano.platform.ui.componentCore.SwiftlyHRewardCardViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContextMenuComposable implements Function2 {
    public final int kind;
    /**
     * Holds the selection manager for kind 0 but the loaded view state for other kinds. The cast
     * in invoke throws ClassCastException when kind and contents disagree.
     */
    public final Object selectionManager;
    /**
     * The content lambda for kind 0, and the Modifier otherwise.
     */
    public final Object content;
    public final int changedFlags;

    /**
     * Parameter order differs from field order: the selection slot, then the flags, the kind and
     * finally the content.
     */
    public ContextMenuComposable(Object selectionManager, int changedFlags, int kind, Object content) {
        this.kind = kind;
        this.selectionManager = selectionManager;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.kind) {
            case 0:
                TextFieldSelectionManager manager = (TextFieldSelectionManager) this.selectionManager;
                ComposableLambdaImpl lambda = (ComposableLambdaImpl) this.content;
                // Only this branch ORs 1 into the flags and runs them through updateChangedFlags.
                // The other branch hands the raw word to its callee.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ContextMenu_androidKt.ContextMenuArea(manager, lambda, (Composer) composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                SwiftlyHRewardCardViewState.Content.Loaded viewState = (SwiftlyHRewardCardViewState.Content.Loaded) this.selectionManager;
                Modifier modifier = (Modifier) this.content;
                // Returns whatever recomposeLoadedContent returns rather than Unit, passing the
                // flags first and the view state last.
                return SwiftlyHRewardCardKt.recomposeLoadedContent(this.changedFlags, (Composer) composer, modifier, viewState);
        }
    }
}
