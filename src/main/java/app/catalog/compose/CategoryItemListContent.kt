/*
 * Declares the category item list as up to three lazy items: the top ad slot, then the product
 * list, then the bottom ad slot. It is invoked as a function with the list scope and screen state,
 * and reads the product list and visibility space from the State holders it was built with.
 */
package app.catalog.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilitySpace
import com.caltano.platform.feature.products.presentation.categoryitemlistscreen.AndroidCategoryItemListScreenViewModel
import com.caltano.platform.feature.products.presentation.categoryitemlistscreen.CategoryItemListScreenViewState
import com.caltano.platform.feature.products.presentation.productlist.ProductListViewState

class CategoryItemListContent(
    val viewModel: AndroidCategoryItemListScreenViewModel,
    val productListState: State<ProductListViewState>,
    val visibilitySpaceState: MutableState<VisibilitySpace>,
) : (LazyListScope, CategoryItemListScreenViewState) -> Unit {
    override operator fun invoke(lazyListScope: LazyListScope, screenViewState: CategoryItemListScreenViewState) {
        // Both holders are read once here, and the item lambdas below capture these snapshots, not
        // the holders.
        val productListViewState = productListState.value
        val visibilitySpace = visibilitySpaceState.value

        lazyListScope.item { TopAdItemContent(viewModel = viewModel.viewModel)(this) }

        val productsVerticalListViewState = productListViewState.productsVerticalListViewState

        // With no vertical list state the product item is left out, and only the two ad items
        // remain.
        if (productsVerticalListViewState != null) {
            lazyListScope.item {
                VisibilityProviderItem(
                    visibilitySpace = visibilitySpace,
                    listViewState = productsVerticalListViewState,
                )(this)
            }
        }

        lazyListScope.item { BottomAdItemContent(viewModel = viewModel.viewModel)(this) }
    }
}
