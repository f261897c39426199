/*
 * Shows a horizontal coupon list only when the view model's state holds a Coupons list that has at
 * least one coupon, is not a skeleton and has finished loading. Otherwise it draws nothing. When
 * the list is shown, it is passed to HorizontalListContent inside a CompositionLocalProvider that
 * sets LocalViewStateFake to the given visibility space.
 */
package app.productdetails.lazy

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.caltano.platform.componentlibrary.compose.util.LocalViewStateFake
import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilitySpace
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListViewModel

class CouponsListItem(
    private val viewModel: CouponsAndRebatesListViewModel,
    private val visibilitySpace: VisibilitySpace
) {
    @Composable
    fun Content() {
        // Seeding with viewModel.viewState gives the first composition a value before the flow
        // emits. Each later emission recomposes this item.
        val viewState by viewModel.viewStateFlow.collectAsState(viewModel.viewState)
        val horizontalListViewState = viewState.horizontalListViewState
        // Only shown once loaded coupons are present and not in skeleton state
        val hasCoupons =
            horizontalListViewState is SwiftlyHorizontalListViewState.Coupons
                && horizontalListViewState.couponViewStates?.isNotEmpty() == true
                && !horizontalListViewState.isSkeleton
                && viewState.commonViewState.dataLoadState == LoadState.Loaded
        if (hasCoupons) {
            // The let does not narrow the type through hasCoupons, so it supplies the non-null
            // value that HorizontalListContent needs.
            horizontalListViewState?.let {
                CompositionLocalProvider(LocalViewStateFake provides visibilitySpace) {
                    HorizontalListContent(it).Content()
                }
            }
        }
    }
}
