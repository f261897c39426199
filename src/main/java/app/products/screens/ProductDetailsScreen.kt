/*
 * Adds the product details rows to a lazy list in a fixed order: the card first, then each
 * optional section whose data is present. A null part skips its row entirely instead of drawing an
 * empty one, so the list holds one to six rows.
 */
package app.products.screens

import androidx.compose.foundation.lazy.LazyListScope
import app.productdetails.lazy.CouponsListItem
import app.productdetails.lazy.IxmeTorItem
import app.productdetails.lazy.ProductDetailsTextItem
import app.productdetails.lazy.Prop65Item
import app.productdetails.lazy.SelectStoreButtonItem
import app.productdetails.lazy.TileCollectionItem
import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilitySpace
import com.caltano.platform.feature.products.presentation.productdetailsscreen.DefaultProductDetailsScreenViewModel
import com.caltano.platform.feature.products.presentation.productdetailsscreen.ProductDetailsScreenViewModel
import com.caltano.platform.feature.products.presentation.productdetailsscreen.ProductDetailsScreenViewState

/**
 * The product details list: the product card, the select-a-store button, the description, the
 * eligibility tiles, the qualifying coupons and the Prop 65 notice, each only when its view state
 * is there.
 */
internal fun LazyListScope.productDetailsScreen(
    viewModel: ProductDetailsScreenViewModel,
    viewState: ProductDetailsScreenViewState,
    visibilityContainer: VisibilitySpace,
) {
    // The card row is added unconditionally, so a state with every optional part null still yields
    // a one-row list.
    item { IxmeTorItem(viewState).Content() }
    viewState.selectAStoreButtonViewState?.let { item { SelectStoreButtonItem(it).Content() } }
    viewState.descriptionText?.let { item { ProductDetailsTextItem(viewState, it).Content() } }
    viewState.eligibilityViewState?.let { item { TileCollectionItem(it).Content() } }
    (viewModel as DefaultProductDetailsScreenViewModel).couponsAndRebatesListViewModel?.let {
        item { CouponsListItem(it, visibilityContainer).Content() }
    }
    viewState.prop65ViewState?.let { item { Prop65Item(it).Content() } }
}
