/*
 * Renders the coupons list and then the rebates list inside one lazy-list item, each only when its
 * view model was supplied. Each state flow is collected starting from that view model's current
 * view state, so the item draws at once and recomposes on each new emission.
 */
package app.compose.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.caltano.platform.componentlibrary.compose.container.swiftlyverticallist.SwiftlyVerticalList
import com.caltano.platform.ui.loyalty.coupons.CouponsListViewModel
import com.caltano.platform.ui.loyalty.rebates.RebatesListViewModel

class CouponsRebatesListItem(
    private val couponsViewModel: CouponsListViewModel?,
    private val rebatesViewModel: RebatesListViewModel?,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // A null view model skips its section entirely, and a present one whose vertical list
        // state is null also draws nothing.
        couponsViewModel?.let { viewModel ->
            val couponsViewState = viewModel.viewStateFlow.collectAsState(viewModel.viewState).value
            couponsViewState.verticalListViewState?.let { verticalListViewState ->
                SwiftlyVerticalList(verticalListViewState)
            }
        }
        rebatesViewModel?.let { viewModel ->
            val rebatesState = viewModel.viewStateFlow.collectAsState(viewModel.viewState).value
            rebatesState.verticalListViewState?.let { verticalListViewState ->
                SwiftlyVerticalList(verticalListViewState)
            }
        }
    }
}
