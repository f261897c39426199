/*
 * Captures a text view state, a visibility flag and changed flags; each call with a Composer draws
 * them through SwiftlyTileKt.Text and returns Unit.
 */
package tile.compose;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlytile.SwiftlyTileKt;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;

import kotlin.jvm.functions.Function2;

/*
 * Composable lambda for the tile's text.
 */
public final class TileTextContent implements Function2 {
    public final int changedFlags;
    /**
     * Passed to Text right after the text state, in constructor order.
     */
    public final boolean visible;

    public final com.caltano.platform.ui.componentCore.SwiftlyTextViewState textState;

    public TileTextContent(final com.caltano.platform.ui.componentCore.SwiftlyTextViewState swiftlyTextViewState, final boolean visible, final int changedFlags) {
        this.textState = swiftlyTextViewState;
        this.visible = visible;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final Composer composer = (Composer)p1;
        // getClass throws NullPointerException if the second argument is null.
        p2.getClass();
        // Only bit 0 of the flags is forced on: captured 6 becomes 7 before updateChangedFlags.
        SwiftlyTileKt.Text(this.textState, this.visible, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
