/*
 * Picks a home page component by the runtime type of its MVI view model and draws it from that
 * model's view state. Each branch collects viewStateFlow with the model's current viewState as the
 * starting value, so the first frame already shows the current state and each later emission
 * recomposes this item. Every branch except the category preview draws nothing while its part of
 * the state is null. The category preview passes its horizontal list state straight through.
 */
package app.home.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.container.swiftlyhorizontallist.SwiftlyHorizontalList
import com.caltano.platform.componentlibrary.compose.container.swiftlyverticallist.SwiftlyVerticalList
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyadplacement.SwiftlyAdPlacement
import com.caltano.platform.componentlibrary.compose.organism.swiftlyonsaleforyou.SwiftlyOnSaleForYou
import com.caltano.platform.componentlibrary.compose.organism.swiftlytilecollection.SwiftlyTileCollection
import com.caltano.platform.feature.products.presentation.api.viewmodel.InteractiveContentViewModel
import com.caltano.platform.feature.products.presentation.categorypreview.CategoryPreviewViewModel
import com.caltano.platform.feature.products.presentation.onsaleforyou.OnSaleForYouViewModel
import com.caltano.platform.feature.products.presentation.topcategories.TopCategoriesViewModel
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.presentation.ads.AdsViewModel
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListViewModel

/**
 * Draws one of the home page's components by the type of its view model; a type with no branch
 * draws nothing.
 */
@Composable
internal fun LazyItemScope.homeChildItem(
    viewModel: MviViewModel<*, *, *, *>,
    modifier: Modifier,
) {
    when (viewModel) {
        is TopCategoriesViewModel ->
            viewModel.viewStateFlow.collectAsState(viewModel.viewState).value.topCategoriesViewState?.let {
                SwiftlyTileCollection(state = it, modifier = modifier)
            }
        is OnSaleForYouViewModel ->
            viewModel.viewStateFlow.collectAsState(viewModel.viewState).value.onSaleForYouViewState?.let {
                SwiftlyOnSaleForYou(state = it, modifier = modifier)
            }
        is AdsViewModel ->
            viewModel.viewStateFlow.collectAsState(viewModel.viewState).value.swiftlyAdPlacementViewState?.let {
                SwiftlyAdPlacement(state = it, modifier = modifier)
            }
        is CategoryPreviewViewModel ->
            SwiftlyHorizontalList(
                state = viewModel.viewStateFlow.collectAsState(viewModel.viewState).value.horizontalListViewState,
                modifier = modifier,
            )
        is CouponsAndRebatesListViewModel ->
            viewModel.viewStateFlow.collectAsState(viewModel.viewState).value.horizontalListViewState?.let {
                SwiftlyHorizontalList(state = it, modifier = modifier)
            }
        is InteractiveContentViewModel -> {
            // The state is collected once and read twice, so both lists below are decided from the
            // same snapshot.
            val viewState = viewModel.viewStateFlow.collectAsState(viewModel.viewState).value
            // shouldShowHorizontalList chooses the list. When true, only the horizontal list can
            // draw, and when false only the vertical one, so at most one list shows. Either list
            // still draws nothing if its own state is null. For example, a true flag with a null
            // horizontal state draws nothing, even when the vertical state is set.
            viewState.horizontalListViewState?.takeIf { viewState.shouldShowHorizontalList }?.let {
                SwiftlyHorizontalList(state = it, modifier = modifier)
            }
            viewState.verticalListViewState?.takeIf { !viewState.shouldShowHorizontalList }?.let {
                SwiftlyVerticalList(state = it, modifier = modifier)
            }
        }
    }
}
