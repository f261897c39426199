/*
 * Resets the active sheet in one of two ways chosen by kind. For kind 0, $activeSheet is a
 * MutableState set to SampleSheetType.None. For any other kind, it is a Function1 called with an
 * empty string.
 */
package app.samples;

import androidx.compose.runtime.MutableState;

import com.caltano.platform.compose.lanrarel.ui.SampleSheetType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SheetTypeResetAction implements Function0 {
    public final int kind;
    public final Object $activeSheet;

    public SheetTypeResetAction(Object activeSheet, int kind) {
        this.kind = kind;
        this.$activeSheet = activeSheet;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((MutableState) this.$activeSheet).setValue(SampleSheetType.None);
                return Unit.INSTANCE;
            default:
                {
                    ((Function1) this.$activeSheet).invoke("");
                    return Unit.INSTANCE;
                }
        }
    }
}
