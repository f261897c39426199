/*
 * Restart lambda for the message composable. It stores a view state, modifier and change flags,
 * and on each invocation forwards them with the composer to SwiftlyMessageKt.updateMessage,
 * returning whatever that returns.
 */
package app.compose3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlymessage.SwiftlyMessageKt;
import com.caltano.platform.ui.componentCore.SwiftlyMessageViewState;

import kotlin.jvm.functions.Function2;

public final class MessageStateTertiaryLambda implements Function2 {
    public final SwiftlyMessageViewState viewState;
    public final Modifier modifier;
    public final int changed;

    public MessageStateTertiaryLambda(SwiftlyMessageViewState viewState, Modifier modifier, int changed) {
        this.viewState = viewState;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // As in the sibling lambdas, the call takes flags and composer first and the view state
        // last. The second runtime argument is unboxed only to check its type.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        return SwiftlyMessageKt.updateMessage(this.changed, composer, this.modifier, this.viewState);
    }
}
