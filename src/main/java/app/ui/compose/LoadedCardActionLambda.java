/*
 * A no-argument callback over a Loaded card state: each call passes the state's id to its card
 * action and returns Unit.
 */
package app.ui.compose;

import com.caltano.platform.ui.componentCore.SwiftlyVProductCardViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoadedCardActionLambda implements Function0 {
    public final SwiftlyVProductCardViewState.Loaded loaded;

    @Override
    // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Action and id are read from the state at each call, not captured at construction, so
        // they come from whatever that Loaded object holds then.
        SwiftlyVProductCardViewState.Loaded loaded = this.loaded;
        loaded.getCardAction().invoke(loaded.getId());
        return Unit.INSTANCE;
    }

    public LoadedCardActionLambda(SwiftlyVProductCardViewState.Loaded loaded) {
        this.loaded = loaded;
    }
}
