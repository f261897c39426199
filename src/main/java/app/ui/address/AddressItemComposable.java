/*
 * Restart lambda that draws an address item again with the view state, modifier and flags it
 * captured. Compose can call it with only a composer when the item must recompose.
 */
package app.ui.address;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyaddressitem.SwiftlyAddressItemKt;
import com.caltano.platform.ui.componentCore.SwiftlyAddressItemViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AddressItemComposable implements Function2 {
    public final SwiftlyAddressItemViewState viewState;
    public final Modifier modifier;
    public final int changedFlags;
    private final int flags;

    /**
     * The third argument is stored as flags and the fourth as changedFlags, so callers must keep
     * this order.
     */
    public AddressItemComposable(SwiftlyAddressItemViewState viewState, Modifier modifier, int flags, int changedFlags) {
        this.viewState = viewState;
        this.modifier = modifier;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Sets the lowest bit of the stored flags before updateChangedFlags normalises them;
        // changedFlags is passed unchanged as the last argument.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        SwiftlyAddressItemKt.SwiftlyAddressItem(viewState, modifier, (Composer) composer, updateChangedFlags, this.changedFlags);
        return Unit.INSTANCE;
    }
}
