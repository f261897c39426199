/*
 * Turns a message view state into a no-argument dismiss callback. Each invocation reads the
 * state's onDismiss handler and its id, then passes that id to the handler and returns Unit.
 */
package app.compose3;

import com.caltano.platform.ui.componentCore.SwiftlyMessageViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MessageDismissAction implements Function0 {
    public final SwiftlyMessageViewState viewState;

    public MessageDismissAction(SwiftlyMessageViewState viewState) {
        this.viewState = viewState;
    }

    @Override
    public final Object invoke() {
        // Both the handler and the id come from the same captured state, so the callback reports
        // the message it was built for.
        SwiftlyMessageViewState viewState = this.viewState;
        viewState.getOnDismiss().invoke(viewState.getId());
        return Unit.INSTANCE;
    }
}
