/*
 * Adapts the click listener held by a garnevio view state to a no-argument function, looking the
 * listener up again on every invocation rather than once at construction.
 */
package app.garnevio.compose;

import com.caltano.platform.ui.componentCore.SwiftlyGarnevioViewState;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handler that forwards to the listener held by the garnevio state.
 */
public final class GarnevioClickLambda implements Function0 {
    public final SwiftlyGarnevioViewState state;

    public GarnevioClickLambda(SwiftlyGarnevioViewState swiftlyGarnevioViewState) {
        this.state = swiftlyGarnevioViewState;
    }

    @Override
    public final Object invoke() {
        Function0 onClickListener = this.state.getOnClickListener();
        // A null listener is skipped, so the call still returns Unit but has no effect.
        if (onClickListener != null) {
            onClickListener.invoke();
        }
        return Unit.INSTANCE;
    }
}
