/*
 * Returns one of two serializers by the index fixed at construction: the display-error companion
 * serializer for 0, or the divider view state's stroke-style serializer for any other value.
 */
package app.mvi;

import com.caltano.platform.framework.mvi.CommonViewState;
import com.caltano.platform.framework.mvi.CommonDisplayError;
import com.caltano.platform.ui.componentCore.SwiftlyDividerViewState;

import kotlin.jvm.functions.Function0;

/** Shared supplier; the case index picks the value returned. */
public final class CommonDividerSupplier implements Function0<Object> {

    public final int kind;

    public CommonDividerSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CommonDisplayError.Companion.serializer();
            default:
                // Negative and out-of-range indexes also reach this branch.
                return SwiftlyDividerViewState.strokeStyleSerializer();
        }
    }
}
