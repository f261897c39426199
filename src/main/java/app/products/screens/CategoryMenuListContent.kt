/*
 * Supplies the category menu's lazy list body as a function object, so the route can remember one
 * instance per view model and hand it to the list screen as its list slot.
 */
package app.products.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilitySpace
import com.caltano.platform.feature.compose.products.categorymenu.categoryMenuScreen
import com.caltano.platform.feature.products.presentation.categorymenuscreen.AndroidCategoryMenuScreenViewModel
import com.caltano.platform.feature.products.presentation.categorymenuscreen.CategoryMenuScreenViewState

class CategoryMenuListContent(
    private val viewModel: AndroidCategoryMenuScreenViewModel,
    private val visibilityState: MutableState<VisibilitySpace>,
) : (LazyListScope, CategoryMenuScreenViewState) -> Unit {
    override fun invoke(content: LazyListScope, state: CategoryMenuScreenViewState) {
        // The visibility container is read from the shared state on each call rather than at
        // construction, so a remembered instance still passes the current container.
        content.categoryMenuScreen(
            viewModel = viewModel.viewModel,
            visibilityContainer = visibilityState.value,
        )
    }
}
