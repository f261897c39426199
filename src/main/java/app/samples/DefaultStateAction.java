/*
 * Action whose effect depends on the kind. Kind 0 switches a sheet state to
 * SampleSheetType.Default; any other kind calls a one-argument callback with an empty string.
 */
package app.samples;

import androidx.compose.runtime.MutableState;

import com.caltano.platform.compose.lanrarel.ui.SampleSheetType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DefaultStateAction implements Function0<Unit> {
    public final int switching_field;
    /**
     * Its runtime type must match the kind, a MutableState for 0 and a Function1 otherwise, or
     * invoke throws ClassCastException.
     */
    public final Object through_reference;

    public DefaultStateAction(Object reference, int kind) {
        this.switching_field = kind;
        this.through_reference = reference;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        int kind = this.switching_field;
        Object reference = this.through_reference;
        switch (kind) {
            case 0:
                ((MutableState) reference).setValue(SampleSheetType.Default);
                return Unit.INSTANCE;
            default:
                ((Function1) reference).invoke("");
                return Unit.INSTANCE;
        }
    }
}
