/*
 * Calls the SwiftlyMapPin composable with the captured view state, modifier and defaultsMask,
 * using the Composer passed as the first argument, and returns Unit.
 */
package app.ui.mappin;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.atom.swiftlymappin.SwiftlyMapPinKt;
import com.caltano.platform.ui.componentCore.SwiftlyMapPinViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwiftlyMapPinComposable implements Function2 {
    public final SwiftlyMapPinViewState viewState;
    public final Modifier modifier;
    public final int defaultsMask;

    public SwiftlyMapPinComposable(SwiftlyMapPinViewState swiftlyMapPinViewState, Modifier modifier, int i, int i2) {
        this.viewState = swiftlyMapPinViewState;
        this.modifier = modifier;
        this.defaultsMask = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The changed flags are passed through updateChangedFlags rather than as the literal
        // value, and defaultsMask is passed last; the cast throws if the first argument is not a
        // Composer.
        SwiftlyMapPinKt.SwiftlyMapPin(this.viewState, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1), this.defaultsMask);
        // SwiftlyMapPin's own result is not passed on, so Unit.INSTANCE fills the function's
        // return value.
        return Unit.INSTANCE;
    }
}
