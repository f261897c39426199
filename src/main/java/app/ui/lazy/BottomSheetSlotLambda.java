/*
 * Composable slot that renders the optional content for the sheet identified by
 * sheetState.getId(), passing the composer and 0 as its changed flags. It does this only when
 * composition is not skipped. When content is null, it opens and closes an empty replace group
 * instead.
 */
package app.ui.lazy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.caltano.platform.ui.componentCore.SwiftlyBottomSheetViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BottomSheetSlotLambda implements Function2 {
    public final SwiftlyBottomSheetViewState sheetState;
    public final Function3 content;

    public BottomSheetSlotLambda(Function3 content, SwiftlyBottomSheetViewState sheetState) {
        this.content = content;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        ComposerImpl impl = (ComposerImpl) composer;
        // With changed = 3 the test (3 & 3) != 2 holds and the body runs; with changed = 2 and bit
        // 0 clear, the composer may skip to the group end.
        if (impl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Function3 function3 = this.content;
            // The empty and filled branches use distinct group keys, which keeps their slot
            // contents apart when content toggles between null and a lambda.
            if (function3 == null) {
                impl.startReplaceGroup(-740932663);
            } else {
                impl.startReplaceGroup(1777214264);
                function3.invoke(this.sheetState.getId(), impl, 0);
            }
            impl.endReplaceGroup();
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
