/*
 * Resets a captured MutableState, and kind picks the value written. Kind 0 writes null and any
 * other kind writes Boolean.FALSE, so the state's readers must accept that value.
 */
package app.samples;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction implements Function0 {
    public final int kind;
    public final MutableState $viewStateContainer;

    public ResetStateAction(MutableState mutableState, int kind) {
        this.kind = kind;
        this.$viewStateContainer = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.$viewStateContainer.setValue(null);
                return Unit.INSTANCE;
            default:
                this.$viewStateContainer.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
