/*
 * A deferred composable call with two modes, set by which constructor is used. Kind 0 draws
 * trailing text for a cashback row; kind 1 draws a SwiftlyTileCollection. Both modes use the
 * stored modifier. flags is the first argument to trailingTextContent but the last argument to
 * SwiftlyTileCollection, whose changed mask is always updateChangedFlags(1).
 */
package app.cashback;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlycashbackhistoryrow.SwiftlyCashbackHistoryRowKt;
import com.caltano.platform.componentlibrary.compose.organism.swiftlytilecollection.SwiftlyTileCollectionKt;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTileCollectionViewState;
import com.caltano.platform.ui.componentCore.ViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CashbackHistoryRowTileFunction implements Function2 {
    public final int kind;
    public final ViewState state;
    public final Modifier modifier;
    public final int flags;

    /**
     * Kind 0 constructor. flags ends up as the first argument of trailingTextContent.
     */
    public CashbackHistoryRowTileFunction(SwiftlyTextViewState state, Modifier modifier, int flags) {
        this.kind = 0;
        this.state = state;
        this.modifier = modifier;
        this.flags = flags;
    }

    /**
     * Only this constructor sets kind 1, so tile-collection rendering is reachable only through
     * it.
     */
    public CashbackHistoryRowTileFunction(SwiftlyTileCollectionViewState state, Modifier modifier, int changed, int flags) {
        this.kind = 1;
        this.state = state;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                SwiftlyTextViewState textState = (SwiftlyTextViewState) this.state;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                return SwiftlyCashbackHistoryRowKt.trailingTextContent(this.flags, composer, this.modifier, textState);
            default:
                SwiftlyTileCollectionViewState swiftlyTileCollectionViewState = (SwiftlyTileCollectionViewState) this.state;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                SwiftlyTileCollectionKt.SwiftlyTileCollection(swiftlyTileCollectionViewState, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
                return Unit.INSTANCE;
        }
    }
}
