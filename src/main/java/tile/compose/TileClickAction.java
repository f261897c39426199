/*
 * A no-argument callback that hands the tile view state's id to an optional click handler and
 * returns Unit.
 */
package tile.compose;

import com.caltano.platform.ui.componentCore.SwiftlyTileViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/*
 * Passes the tile's id to the click callback, if there is one.
 */
public final class TileClickAction implements Function0<Unit> {
    public final Function1 onClick;

    public final com.caltano.platform.ui.componentCore.SwiftlyTileViewState state;

    public TileClickAction(final Function1 onClick, final com.caltano.platform.ui.componentCore.SwiftlyTileViewState swiftlyTileViewState) {
        this.onClick = onClick;
        this.state = swiftlyTileViewState;
    }

    @Override
    public final Unit invoke() {
        Function1 onClick = this.onClick;
        // With a null handler the call does nothing, and the state's id is never read.
        if (onClick != null) {
            onClick.invoke(this.state.getId());
        }
        return Unit.INSTANCE;
    }
}
