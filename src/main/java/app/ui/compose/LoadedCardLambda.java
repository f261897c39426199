/*
 * Holds a Loaded card state and a changed value, and on each call with a composer hands them to
 * SwiftlyVProductCardKt.updateVProductCardLoaded, returning what that call returns.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyvproductcard.SwiftlyVProductCardKt;
import com.caltano.platform.ui.componentCore.SwiftlyVProductCardViewState;

import kotlin.jvm.functions.Function2;

public final class LoadedCardLambda implements Function2 {
    public final SwiftlyVProductCardViewState.Loaded loaded;
    public final int changed;

    @Override
    // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only the composer is used from the arguments; the Integer is cast and unboxed, which
        // throws on null or a non-Integer, then ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        SwiftlyVProductCardViewState.Loaded loaded = this.loaded;
        return SwiftlyVProductCardKt.updateVProductCardLoaded(this.changed, composer, loaded);
    }

    public LoadedCardLambda(SwiftlyVProductCardViewState.Loaded loaded, int i) {
        this.loaded = loaded;
        this.changed = i;
    }
}
