/*
 * Wraps one view state as a no-argument callback; each invoke reads the state's click handler and
 * id and hands the id to that handler.
 */
package elrenix.compose;

import com.caltano.platform.ui.componentCore.SwiftlyElreNixViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/*
 * Passes the item's id to its click callback.
 */
public final class ElreNixClickAction implements Function0 {
    /**
     * The handler and the id are both read from this one object on every call rather than copied
     * at construction.
     */
    public final SwiftlyElreNixViewState state;

    public ElreNixClickAction(final SwiftlyElreNixViewState swiftlyElreNixViewState) {
        this.state = swiftlyElreNixViewState;
    }

    @Override
    public final Object invoke() {
        this.state.getOnClick().invoke(this.state.getId());
        return Unit.INSTANCE;
    }
}
