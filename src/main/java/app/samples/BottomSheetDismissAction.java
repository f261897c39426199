/*
 * Runs a no-argument dismiss callback, and kind decides what $onDismiss holds. For kind 0 it is
 * itself a Function0 and is invoked directly. For any other kind it is a
 * SwiftlyBottomSheetViewState whose onDismissRequest is fetched and invoked at call time.
 */
package app.samples;

import com.caltano.platform.ui.componentCore.SwiftlyBottomSheetViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BottomSheetDismissAction implements Function0 {
    public final int kind;
    public final Object $onDismiss;

    /**
     * kind must match the runtime type of onDismiss, or invoke throws ClassCastException.
     */
    public BottomSheetDismissAction(Object onDismiss, int kind) {
        this.kind = kind;
        this.$onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    ((Function0) this.$onDismiss).invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    ((SwiftlyBottomSheetViewState) this.$onDismiss).getOnDismissRequest().invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
