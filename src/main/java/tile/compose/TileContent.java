/*
 * Captures a tile view state, modifier, optional click handler and two flag words; each call with
 * a Composer draws SwiftlyTile with them again. changedFlags gets bit 0 set and passes through
 * updateChangedFlags, while extraFlags goes to the last parameter unchanged.
 */
package tile.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlytile.SwiftlyTileKt;
import com.caltano.platform.ui.componentCore.SwiftlyTileViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/*
 * Re-runs the tile composable with the captured arguments on recomposition.
 */
public final class TileContent implements Function2 {
    public final int changedFlags;

    /**
     * Passed to SwiftlyTile as given, with no bit changes.
     */
    public final int extraFlags;

    /**
     * Forwarded to SwiftlyTile as given; this class never calls it itself.
     */
    public final Function1 onClick;

    public final com.caltano.platform.ui.componentCore.SwiftlyTileViewState state;

    public final Modifier modifier;

    public TileContent(final com.caltano.platform.ui.componentCore.SwiftlyTileViewState swiftlyTileViewState, final Modifier modifier, final Function1 onClick, final int changedFlags, final int extraFlags) {
        this.state = swiftlyTileViewState;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final Composer composer = (Composer)p1;
        // getClass throws NullPointerException if the second argument is null.
        p2.getClass();
        // Example: changedFlags 0 gives 1, and 6 gives 7.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
        SwiftlyTileKt.SwiftlyTile(this.state, this.modifier, this.onClick, composer, updateChangedFlags, this.extraFlags);
        return Unit.INSTANCE;
    }
}
