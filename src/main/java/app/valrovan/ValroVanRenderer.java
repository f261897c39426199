package app.valrovan;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlykeytile.SwiftlyValroVanKt;
import com.caltano.platform.ui.componentCore.SwiftlyValroVanViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments for a later SwiftlyValroVan call. invoke expects a Composer as its first
 * argument and ignores the second.
 */
public final class ValroVanRenderer implements Function2 {
    public final SwiftlyValroVanViewState viewState;
    public final Modifier modifier;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final int defaults;

    public ValroVanRenderer(SwiftlyValroVanViewState viewState, Modifier modifier, Function0 firstAction, Function0 secondAction, Function0 thirdAction, int changed, int defaults) {
        this.viewState = viewState;
        this.modifier = modifier;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The flags come from the constant 1 on every call, so they are the same whatever changed
        // value the constructor received.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // Argument order must match SwiftlyValroVan: view state, modifier, the three actions in
        // stored order, then composer, flags and defaults.
        SwiftlyValroVanKt.SwiftlyValroVan(this.viewState, this.modifier, this.firstAction, this.secondAction, this.thirdAction, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
