/*
 * Hands back the toast alert view state's companion serializer for index 0 and the dropdown menu's
 * items serializer for any other index, the index being fixed when the supplier is built.
 */
package app.mvi;

import com.caltano.platform.framework.mvi.CommonViewState;
import com.caltano.platform.ui.componentCore.ToastAlertViewState;
import com.caltano.platform.ui.componentCore.SwiftlyDropdownMenuViewState;

import kotlin.jvm.functions.Function0;

/** Shared supplier; the case index picks the value returned. */
public final class DropdownStateSupplier implements Function0<Object> {

    public final int kind;

    public DropdownStateSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ToastAlertViewState.Companion.serializer();
            default:
                return SwiftlyDropdownMenuViewState.itemsSerializer();
        }
    }
}
