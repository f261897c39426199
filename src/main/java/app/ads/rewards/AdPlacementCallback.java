/*
 * Forwards an incoming string together with the captured view state's placement id and id to a
 * three-argument event callback; a non-null value that is not a String fails the cast with
 * ClassCastException.
 */
package app.ads.rewards;

import com.caltano.platform.ui.componentCore.SwiftlyInterstitialAdViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class AdPlacementCallback implements Function1 {
    public final Function3 onEvent;
    public final SwiftlyInterstitialAdViewState viewState;


    public AdPlacementCallback(Function3 onEvent,
                               SwiftlyInterstitialAdViewState viewState) {
        this.onEvent = onEvent;
        this.viewState = viewState;
    }

    @Override
    public Object invoke(Object value) {
        onEvent.invoke((String) value, viewState.getPlacementId(), viewState.getId());
        return Unit.INSTANCE;
    }
}
