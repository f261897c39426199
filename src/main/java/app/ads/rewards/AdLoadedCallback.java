/*
 * Handles a boolean load result for an interstitial ad: a true result marks the shared loaded
 * state, and in every case the view state's placement id is then passed to the wrapped callback.
 */
package app.ads.rewards;

import androidx.compose.runtime.MutableState;

import com.caltano.platform.ui.componentCore.SwiftlyInterstitialAdViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AdLoadedCallback implements Function1 {
    public final Function1 onPlacementId;
    public final SwiftlyInterstitialAdViewState viewState;
    public final MutableState<Boolean> isLoaded;


    public AdLoadedCallback(Function1 onPlacementId,
                            SwiftlyInterstitialAdViewState viewState,
                            MutableState isLoaded) {
        this.onPlacementId = onPlacementId;
        this.viewState = viewState;
        this.isLoaded = isLoaded;
    }

    @Override
    public Object invoke(Object value) {
        // A false result leaves isLoaded untouched, so once it has been set true it stays true.
        if (((Boolean) value).booleanValue()) {
            isLoaded.setValue(Boolean.TRUE);
        }
        onPlacementId.invoke(viewState.getPlacementId());
        return Unit.INSTANCE;
    }
}
