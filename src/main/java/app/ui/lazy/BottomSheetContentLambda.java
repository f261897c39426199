/*
 * Composable slot that shows a bottom sheet's content. Unless Compose lets it skip, it calls the
 * optional content lambda inside a replace group, passing the sheet's id, the composer and 0 as
 * the changed flags. When content is null, it still opens and closes an empty group.
 */
package app.ui.lazy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.caltano.platform.ui.componentCore.SwiftlyBottomSheetViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BottomSheetContentLambda implements Function2 {
    public final SwiftlyBottomSheetViewState sheetState;
    public final Function3 content;

    public BottomSheetContentLambda(Function3 content, SwiftlyBottomSheetViewState sheetState) {
        this.content = content;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        ComposerImpl impl = (ComposerImpl) composer;
        // With changed = 0, (0 & 3) != 2 is true and the body runs; with changed = 2 it is false,
        // so an unchanged call may jump to the group end.
        if (impl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Function3 function3 = this.content;
            // Null and non-null content open groups with different keys, so switching between them
            // replaces the group instead of reusing its slots; endReplaceGroup closes whichever
            // group was opened.
            if (function3 == null) {
                impl.startReplaceGroup(-457640760);
            } else {
                impl.startReplaceGroup(-1954425255);
                function3.invoke(this.sheetState.getId(), impl, 0);
            }
            impl.endReplaceGroup();
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
