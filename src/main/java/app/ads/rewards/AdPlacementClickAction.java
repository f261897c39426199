/*
 * Turns a no-argument click into a call that carries context: each invocation reads the placement
 * id and id from the captured view state at that moment and passes both to the two-argument click
 * callback.
 */
package app.ads.rewards;

import com.caltano.platform.ui.componentCore.SwiftlyInterstitialAdViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AdPlacementClickAction implements Function0 {
    public final Function2 onClick;
    public final SwiftlyInterstitialAdViewState viewState;


    public AdPlacementClickAction(Function2 onClick,
                                  SwiftlyInterstitialAdViewState viewState) {
        this.onClick = onClick;
        this.viewState = viewState;
    }

    @Override
    public Object invoke() {
        onClick.invoke(viewState.getPlacementId(), viewState.getId());
        return Unit.INSTANCE;
    }
}
