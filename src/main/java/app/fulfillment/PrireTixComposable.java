/*
 * Draws PrireTixScreen again from a stored view model, view state and changed mask each time
 * Compose calls it. It casts the first argument to Composer and ignores the value of the Integer
 * second argument.
 */
package app.fulfillment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.priretix.screen.PrireTixScreenKt;
import com.caltano.platform.feature.priretix.presentation.PrireTixViewModel;
import com.caltano.platform.feature.priretix.presentation.PrireTixViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recompose callback for PrireTixScreen, holding the view model and view state it was
 * first called with.
 */
public final class PrireTixComposable implements Function2 {
    public final int $changedFlags;
    public final PrireTixViewModel viewModel;
    public final PrireTixViewState viewState;

    public PrireTixComposable(PrireTixViewModel prireTixViewModel, PrireTixViewState prireTixViewState, int i) {
        this.viewModel = prireTixViewModel;
        this.viewState = prireTixViewState;
        this.$changedFlags = i;
    }

    @Override
    public final Object invoke(Object $composer, Object i) {
        Composer composer = (Composer) $composer;
        ((Integer) i).intValue();
        // The mask reaches updateChangedFlags with its lowest bit set, so a stored 10 is sent as
        // 11. The view model is passed before the view state.
        PrireTixScreenKt.PrireTixScreen(this.viewModel, this.viewState, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1));
        return Unit.INSTANCE;
    }
}
