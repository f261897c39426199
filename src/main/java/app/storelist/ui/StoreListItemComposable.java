/*
 * Keeps a store list item's view state, modifier and click function so Compose can redraw the item
 * by invoking this with a Composer. invoke passes them, with freshly built flags, to
 * SwiftlyStoreListItemKt.SwiftlyStoreListItem and returns Unit.
 */
package app.storelist.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlystorelistitem.SwiftlyStoreListItemKt;
import com.caltano.platform.ui.componentCore.SwiftlyStoreListItemViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StoreListItemComposable implements Function2 {
    public final Function1 onClick;
    public final SwiftlyStoreListItemViewState viewState;
    public final Modifier modifier;

    public StoreListItemComposable(SwiftlyStoreListItemViewState viewState, Modifier modifier, Function1 onClick, int changed) {
        this.onClick = onClick;
        this.viewState = viewState;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        Function1 onClick = this.onClick;
        SwiftlyStoreListItemViewState viewState = this.viewState;
        Modifier modifier = this.modifier;
        // The flags are derived from the constant 385 on every call, independent of the
        // constructor's arguments, so every redraw of this item sends the same flags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(385);
        SwiftlyStoreListItemKt.SwiftlyStoreListItem(viewState, modifier, onClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
