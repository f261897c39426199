/*
 * Draws the rebate vertical list from a stored view state, tagging it with TestTag.RebateList.
 */
package ui.adplacement;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.container.swiftlyverticallist.SwiftlyVerticalListKt;
import com.caltano.platform.componentlibrary.compose.util.ModifierExtKt;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;
import com.caltano.platform.util.testTag.TestTag;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RebateListLambda implements Function2 {
    public final SwiftlyVerticalListViewState viewState;

    public RebateListLambda(SwiftlyVerticalListViewState swiftlyVerticalListViewState) {
        this.viewState = swiftlyVerticalListViewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is the changed mask. Flags 2 gives (2 & 3) == 2 with bit 1 clear,
        // which lets the composer skip; flags 1 sets the force bit, so the list is drawn.
        int flags = (Integer) obj2;
        ComposerImpl composer = (ComposerImpl) obj;
        // Draws the list unless the composer lets this group be skipped
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // Starts from a bare Modifier, so the tag is the list's only modifier.
            SwiftlyVerticalListKt.SwiftlyVerticalList(this.viewState, ModifierExtKt.testTag(Modifier.Companion, TestTag.RebateList), composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
