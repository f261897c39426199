/*
 * Action that sets the captured sheet state to SampleSheetType.WithShare each time it is invoked,
 * then returns Unit.INSTANCE.
 */
package app.samples;

import androidx.compose.runtime.MutableState;

import com.caltano.platform.compose.lanrarel.ui.SampleSheetType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WithShareStateAction implements Function0<Unit> {
    public final MutableState through_reference;

    public WithShareStateAction(MutableState sheetState) {
        this.through_reference = sheetState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        this.through_reference.setValue(SampleSheetType.WithShare);
        return Unit.INSTANCE;
    }
}
