/*
 * Returns the loaded load state's serializer when the index fixed at construction is 0 and the
 * cart's companion serializer for any other index, calling the accessor again on each invoke.
 */
package app.mvi;

import com.caltano.platform.framework.mvi.LoadState;
import com.caltano.platform.ui.componentCore.SwiftlyEditableListViewState;

import kotlin.jvm.functions.Function0;

/** Shared supplier; the case index picks the value returned. */
public final class LoadedCartSupplier implements Function0<Object> {

    public final int kind;

    public LoadedCartSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LoadState.Loaded.INSTANCE.serializer();
            default:
                return SwiftlyEditableListViewState.Cart.Companion.serializer();
        }
    }
}
