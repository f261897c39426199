/*
 * Replays a ShowSampleBottomSheet call on whatever composer invoke receives, using the sheet type,
 * dismiss callback, sheet state and changed mask captured at construction.
 */
package app.samples;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.lanrarel.ui.SampleSheetType;
import com.caltano.platform.compose.lanrarel.ui.SwiftlyBottomSheetSampleScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BottomSheetSampleContent implements Function2 {
    /**
     * Handed on as the dismiss callback of the sheet; this class never calls it itself.
     */
    public final Function0 onDismiss;
    public final SheetState sheetState;
    public final SampleSheetType sheetType;
    /**
     * Bit 0 is ORed in on every invoke, so 6 becomes 7, before updateChangedFlags.
     */
    public final int changedFlags;

    public BottomSheetSampleContent(SampleSheetType sampleSheetType, Function0 function0, SheetState sheetState, int i) {
        this.sheetType = sampleSheetType;
        this.onDismiss = function0;
        this.sheetState = sheetState;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The sheet restarts with the captured flags.
        SwiftlyBottomSheetSampleScreenKt.ShowSampleBottomSheet(this.sheetType, this.onDismiss, this.sheetState, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
