package app.samples;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.lanrarel.ui.SampleSheetType;
import com.caltano.platform.compose.lanrarel.ui.SwiftlyBottomSheetSampleScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for the sample bottom sheet. It forwards the sheet type, dismiss callback, sheet
 * state and stored flags unchanged.
 */
public final class BottomSheetSampleContent implements Function2 {
    public final Function0 onDismiss;
    public final SheetState sheetState;
    public final SampleSheetType sheetType;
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
        // Unlike the other wrappers, this returns whatever the helper returns rather than Unit,
        // and the flags are not OR-ed with 1.
        return SwiftlyBottomSheetSampleScreenKt.showSampleBottomSheetWithFlags(this.changedFlags, this.sheetState, composer, this.sheetType, this.onDismiss);
    }
}
