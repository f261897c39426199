/*
 * Replays a SwiftlyProp65 call with the captured view state and modifier each time Compose invokes
 * it with a Composer, and returns Unit.
 */
package swiftly.prop65;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlyprop65.SwiftlyProp65Kt;
import com.caltano.platform.ui.componentCore.SwiftlyProp65ViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwiftlyProp65Content implements Function2 {

    public final SwiftlyProp65ViewState viewState;
    public final Modifier modifier;

    public SwiftlyProp65Content(SwiftlyProp65ViewState viewState, Modifier modifier, int i) {
        this.viewState = viewState;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // Flags come from updateChangedFlags(1) whatever was passed at construction, and the
        // trailing 0 is a constant.
        SwiftlyProp65Kt.SwiftlyProp65(viewState, modifier, composer, updatedFlags, 0);
        return Unit.INSTANCE;
    }
}
