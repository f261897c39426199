/*
 * Lets the Compose runtime re-run the whole flyers list screen. Each time invoke receives a
 * composer, the view model, view state and changed mask captured at construction are passed into
 * the screen composable.
 */
package app.flyers.list;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.flyers.list.FlyersListScreenKt;
import com.caltano.platform.flyers.presentation.list.FlyersListViewModel;
import com.caltano.platform.flyers.presentation.list.FlyersListViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content for the flyers list screen.
 */
public final class FlyersListScreenContent implements Function2 {
    public final FlyersListViewModel viewModel;
    public final FlyersListViewState viewState;
    public final int changedFlags;

    public FlyersListScreenContent(FlyersListViewModel flyersListViewModel, FlyersListViewState flyersListViewState, int i) {
        this.viewModel = flyersListViewModel;
        this.viewState = flyersListViewState;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // OR-ing in 1 sets the lowest bit of the changed mask, which the Compose runtime reads as
        // forcing the body to run. For example, a stored mask of 4 becomes 5 before
        // updateChangedFlags adjusts it.
        FlyersListScreenKt.FlyersListScreen(this.viewModel, this.viewState, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
