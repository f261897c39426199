/*
 * Supplies the product details lazy list body as a remembered function object; each call adds the
 * details items for the given view state to the LazyListScope.
 */
package app.products.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilitySpace
import com.caltano.platform.feature.products.presentation.productdetailsscreen.AndroidProductDetailsScreenViewModel
import com.caltano.platform.feature.products.presentation.productdetailsscreen.ProductDetailsScreenViewState

internal class ProductDetailsListContent(
    private val viewModel: AndroidProductDetailsScreenViewModel,
    private val visibilityState: MutableState<VisibilitySpace>,
) : (LazyListScope, ProductDetailsScreenViewState) -> Unit {
    override fun invoke(content: LazyListScope, state: ProductDetailsScreenViewState) {
        // The visibility container is read from the shared state on every call, so the instance
        // the route remembers still uses the latest one.
        content.productDetailsScreen(
            viewModel = viewModel.viewModel,
            viewState = state,
            visibilityContainer = visibilityState.value,
        )
    }
}
