/*
 * Runs a zero-argument action chosen by a stored kind: it either fires a banner view state's click
 * handler or pastes into a text field through its manager.
 */
package composables;

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;

import com.caltano.platform.ui.componentCore.SwiftlyBannerImageViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewStateAction implements Function0 {

    public final int kind;
    public final Object target;

    /**
     * obj must match kind: a SwiftlyBannerImageViewState for 0, and a
     * CoreTextFieldSemanticsModifierNode otherwise, or invoke throws ClassCastException.
     */
    public ViewStateAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        // Kind 0 returns Unit, while every other value takes the paste path and returns
        // Boolean.TRUE.
        switch (i) {
            case 0:
                SwiftlyBannerImageViewState swiftlyBannerImageViewState = (SwiftlyBannerImageViewState) obj;
                swiftlyBannerImageViewState.getOnClick().invoke();
                return Unit.INSTANCE;
            default:
                ((CoreTextFieldSemanticsModifierNode) obj).getManager().paste$foundation_release();
                return Boolean.TRUE;
        }
    }
}
