/*
 * Draws the category grid as one lazy list item from the category list view state of the screen
 * view model. It shows nothing until that state carries a grid, and it recomposes whenever the
 * category list flow emits.
 */
package app.categorymenu

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.container.swiftlycategorygrid.SwiftlyCategoryGrid
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.feature.products.presentation.categorymenuscreen.CategoryMenuScreenViewModel
import com.caltano.platform.feature.products.presentation.categorymenuscreen.DefaultCategoryMenuScreenViewModel
import com.caltano.platform.util.testTag.TestTag
import kotlin.jvm.functions.Function3

class CategoryMenuGridItem(
    val viewModel: CategoryMenuScreenViewModel,
) {
    @Composable
    operator fun invoke(p1: LazyItemScope, p2: Composer?, p3: Int) {
        // Requires a DefaultCategoryMenuScreenViewModel; any other implementation fails the cast
        // with ClassCastException.
        val categoryListViewModel = (viewModel as DefaultCategoryMenuScreenViewModel).categoryListViewModel
        // Starts from the current viewState and recomposes the item on each new emission of the
        // flow.
        val categoryListViewState by categoryListViewModel.viewStateFlow.collectAsState(
            categoryListViewModel.viewState,
        )
        val categoryListState = categoryListViewState
        // A null categoryGridViewState skips the grid entirely, so its top section padding is not
        // added either.
        categoryListState.categoryGridViewState?.let { model ->
            SwiftlyCategoryGrid(
                model,
                Modifier
                    .padding(top = SwiftlySpacing.sectionSpacing)
                    .testTag(TestTag.SwiftlyCategoryGrid),
            )
        }
    }
}
