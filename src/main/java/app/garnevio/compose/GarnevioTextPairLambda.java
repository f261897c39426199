/*
 * Keeps two text states, an optional badge and changed flags, and each invocation draws the
 * garnevio ExpiryDetail composable from them using the composer it is passed.
 */
package app.garnevio.compose;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlychiclet.SwiftlyGarnevioKt;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;

import kotlin.jvm.functions.Function2;

public final class GarnevioTextPairLambda implements Function2 {
    public final SwiftlyTextViewState primaryState;
    public final SwiftlyTextViewState secondaryState;
    public final Integer badge;
    public final int changed;

    /**
     * The first text state becomes primaryState and is passed to ExpiryDetail first, so swapping
     * these arguments swaps which text goes in which position.
     */
    public GarnevioTextPairLambda(SwiftlyTextViewState swiftlyTextViewState, SwiftlyTextViewState swiftlyTextViewState2, Integer num, int i) {
        this.primaryState = swiftlyTextViewState;
        this.secondaryState = swiftlyTextViewState2;
        this.badge = num;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Flags 2 reach updateChangedFlags as 3 once bit 0 is set.
        SwiftlyGarnevioKt.ExpiryDetail(this.primaryState, this.secondaryState, this.badge, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
