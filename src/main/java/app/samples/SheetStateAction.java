/*
 * Action chosen by kind. Kind 0 clears a sheet state to SampleSheetType.Empty, kind 1 fires a
 * coupon card's button action, and any other kind calls a one-argument callback with an empty
 * string.
 */
package app.samples;

import androidx.compose.runtime.MutableState;

import com.caltano.platform.compose.lanrarel.ui.SampleSheetType;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SheetStateAction implements Function0<Unit> {
    public final int switching_field;
    /**
     * Its type must match the kind, or invoke throws ClassCastException: a MutableState for 0, a
     * SwiftlyVCouponCardViewState for 1, and a Function1 for any other kind.
     */
    public final Object through_reference;

    public SheetStateAction(Object reference, int kind) {
        this.switching_field = kind;
        this.through_reference = reference;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        int kind = this.switching_field;
        Object reference = this.through_reference;
        switch (kind) {
            case 0:
                ((MutableState) reference).setValue(SampleSheetType.Empty);
                return Unit.INSTANCE;
            case 1: {
                SwiftlyVCouponCardViewState state = (SwiftlyVCouponCardViewState) reference;
                Function1<String, Unit> buttonAction = state.getButtonAction();
                // A card without a button action makes this a no-op; otherwise the action receives
                // the card's own id.
                if (buttonAction != null) {
                    buttonAction.invoke(state.getId());
                }
                return Unit.INSTANCE;
            }
            default:
                ((Function1) reference).invoke("");
                return Unit.INSTANCE;
        }
    }
}
