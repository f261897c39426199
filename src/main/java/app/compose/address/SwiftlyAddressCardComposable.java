/*
 * Wraps one SwiftlyAddressCard call as a Kotlin two-argument function so it can run later with a
 * Composer. The view state, modifier and defaults mask are captured at construction and reused on
 * each invoke, which always returns Unit.
 */
package app.compose.address;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyaddresscard.SwiftlyAddressCardKt;
import com.caltano.platform.ui.componentCore.SwiftlyAddressCardViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* Composable lambda for SwiftlyAddressCard main content */
public final class SwiftlyAddressCardComposable implements Function2 {
    /**
     * Taken from the constructor's fourth argument and sent as the last argument of
     * SwiftlyAddressCard; the third constructor argument is not stored.
     */
    public final int defaults;
    public final Modifier modifier;

    public final SwiftlyAddressCardViewState viewState;

    public SwiftlyAddressCardComposable(SwiftlyAddressCardViewState swiftlyAddressCardViewState, Modifier modifier, int i, int i2) {
        this.viewState = swiftlyAddressCardViewState;
        this.modifier = modifier;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed mask is always built from the constant 1 through updateChangedFlags, never
        // from the int given to invoke, which is only unboxed.
        SwiftlyAddressCardKt.SwiftlyAddressCard(this.viewState, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.defaults);
        return Unit.INSTANCE;
    }
}
