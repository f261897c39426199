/*
 * Wraps the interstitial ad screen composable as a two-argument function. The first argument is
 * cast to Composer, and the view model captured at construction is passed through.
 */
package interstitials.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.interstitials.screen.InterstitialAdScreenKt;
import com.caltano.platform.presentation.ads.AndroidInterstitialAdViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InterstitialAdComposable implements Function2 {

    public final AndroidInterstitialAdViewModel viewModel;

    public InterstitialAdComposable(AndroidInterstitialAdViewModel androidInterstitialAdViewModel, int i) {
        this.viewModel = androidInterstitialAdViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Each call renders with the same captured view model, and Unit is returned afterwards.
        InterstitialAdScreenKt.InterstitialAdScreen(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
