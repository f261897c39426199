/*
 * Tap handler for a share-sheet trailing item. It first runs the share sheet's own onShareTap
 * callback and then sets the shared visibility state to true.
 */
package app.topbar;

import androidx.compose.runtime.MutableState;

import com.caltano.platform.ui.componentCore.TopBarTrailingContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareSheetTapAction implements Function0 {
    public final TopBarTrailingContent.ShareSheet shareSheet;
    public final MutableState visibleState;

    public ShareSheetTapAction(TopBarTrailingContent.ShareSheet shareSheet, MutableState mutableState) {
        this.shareSheet = shareSheet;
        this.visibleState = mutableState;
    }

    @Override
    public final Object invoke() {
        this.shareSheet.getSwiftlyShareSheetViewState().getOnShareTap().invoke();
        // The flag is written after the callback, so if onShareTap throws, the visibility state
        // stays unchanged. This action only ever sets it to true and never back to false.
        this.visibleState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
