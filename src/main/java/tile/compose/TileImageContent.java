/*
 * Captures an image view state and changed flags; each call with a Composer draws it through
 * SwiftlyTileKt.Image and returns Unit.
 */
package tile.compose;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlytile.SwiftlyTileKt;
import com.caltano.platform.ui.componentCore.SwiftlyImageViewState;

import kotlin.jvm.functions.Function2;

/*
 * Composable lambda for the tile's image.
 */
public final class TileImageContent implements Function2 {
    public final com.caltano.platform.ui.componentCore.SwiftlyImageViewState imageState;
    /**
     * Never changed after construction; invoke ORs the low bit in per call.
     */
    public final int changedFlags;

    public TileImageContent(final com.caltano.platform.ui.componentCore.SwiftlyImageViewState swiftlyImageViewState, final int changedFlags) {
        this.imageState = swiftlyImageViewState;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final Composer composer = (Composer)p1;
        // getClass throws NullPointerException if the second argument is null.
        p2.getClass();
        // Example: captured flags 8 become 9; captured 9 stays 9.
        SwiftlyTileKt.Image(this.imageState, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
