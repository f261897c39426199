/*
 * Acts on its argument according to the action type. Type 0 moves the cursor of a prepared
 * text-field selection left. Any other type requires a String and returns Unit without changing
 * anything.
 */
package app.compose.text;

import androidx.compose.foundation.text.selection.TextFieldPreparedSelection;

import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CursorMoveAction implements Function1 {
    public final int actionType;

    public CursorMoveAction(int actionType) {
        this.actionType = actionType;
    }

    @Override
    public final Object invoke(Object moveAction) {
        switch (this.actionType) {
            case 0:
                ((TextFieldPreparedSelection) moveAction).moveCursorLeft();
                return Unit.INSTANCE;
            default:
                // The cast accepts null but throws ClassCastException for any argument that is not
                // a String.
                String text = (String) moveAction;
                Object[] checked = {text};
                return Unit.INSTANCE;
        }
    }
}
