/*
 * No-argument tap handler for a share sheet row: it first runs the share sheet's onShareTap
 * callback, then sets the shared visibility state to true.
 */
package app.inbox;

import androidx.compose.runtime.MutableState;

import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareSheetTapAction implements Function0 {
    public final SwiftlyRowViewState.ShareSheet $shareSheet;
    public final MutableState $sheetVisible;

    public ShareSheetTapAction(SwiftlyRowViewState.ShareSheet shareSheet, MutableState sheetVisible) {
        this.$shareSheet = shareSheet;
        this.$sheetVisible = sheetVisible;
    }

    @Override
    public final Object invoke() {
        // If this callback throws, the visibility state is left unchanged.
        this.$shareSheet.getShareSheet().getOnShareTap().invoke();
        this.$sheetVisible.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
