/*
 * Captures an icon view state and changed flags; each call with a Composer draws it through
 * SwiftlyTileKt.Icon and returns Unit.
 */
package tile.compose;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlytile.SwiftlyTileKt;
import com.caltano.platform.ui.componentCore.SwiftlyIconViewState;

import kotlin.jvm.functions.Function2;

/*
 * Composable lambda for the tile's icon.
 */
public final class TileIconContent implements Function2 {
    public final com.caltano.platform.ui.componentCore.SwiftlyIconViewState iconState;
    /**
     * Stored unchanged; bit 0 is added only in the value passed to Icon.
     */
    public final int changedFlags;

    public TileIconContent(final com.caltano.platform.ui.componentCore.SwiftlyIconViewState swiftlyIconViewState, final int changedFlags) {
        this.iconState = swiftlyIconViewState;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final Composer composer = (Composer)p1;
        // A null second argument throws NullPointerException here.
        p2.getClass();
        // Example: captured flags 2 reach updateChangedFlags as 3.
        SwiftlyTileKt.Icon(this.iconState, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
