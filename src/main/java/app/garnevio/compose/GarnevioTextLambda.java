/*
 * Stores a text state, an optional badge and changed flags, and each invocation redraws the
 * garnevio Title composable with them and the supplied composer.
 */
package app.garnevio.compose;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlychiclet.SwiftlyGarnevioKt;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;

import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for the garnevio title. badge is a boxed Integer, may be null, and is passed on as
 * is.
 */
public final class GarnevioTextLambda implements Function2 {
    public final SwiftlyTextViewState textState;
    public final Integer badge;
    /**
     * The caller's flag word; bit 0 is set on it before updateChangedFlags, so 4 is passed in as
     * 5.
     */
    public final int changed;

    public GarnevioTextLambda(SwiftlyTextViewState swiftlyTextViewState, Integer num, int i) {
        this.textState = swiftlyTextViewState;
        this.badge = num;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, or the cast fails with ClassCastException.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        SwiftlyGarnevioKt.Title(this.textState, this.badge, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
