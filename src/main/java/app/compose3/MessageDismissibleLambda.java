/*
 * Holds the arguments of a SwiftlyMessage call and replays them when invoked with a composer and
 * change flags, acting as that composable's restart lambda. The view state, modifier, dismissible
 * flag, dismiss callback and defaults mask are fixed at construction, and each invocation returns
 * Unit.
 */
package app.compose3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlymessage.SwiftlyMessageKt;
import com.caltano.platform.ui.componentCore.SwiftlyMessageViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MessageDismissibleLambda implements Function2 {
    public final SwiftlyMessageViewState viewState;
    public final Modifier modifier;
    public final boolean dismissible;
    public final Function0 onDismiss;
    public final int defaults;

    public MessageDismissibleLambda(SwiftlyMessageViewState viewState, Modifier modifier, boolean dismissible, Function0 onDismiss, int changed, int defaults) {
        this.viewState = viewState;
        this.modifier = modifier;
        this.dismissible = dismissible;
        this.onDismiss = onDismiss;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The incoming flag argument is unboxed but does not reach the call. SwiftlyMessage gets
        // updateChangedFlags(1), a constant, whatever flags the runtime supplied.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        SwiftlyMessageKt.SwiftlyMessage(this.viewState, this.modifier, this.dismissible, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.defaults);
        return Unit.INSTANCE;
    }
}
