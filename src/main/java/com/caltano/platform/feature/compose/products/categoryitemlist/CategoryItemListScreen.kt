/*
 * Shows the category item list screen by reading the product list view state from the view model
 * that the screen view model wraps. It passes that single state to both the list content and the
 * refine bottom sheet, so both show the same snapshot. The wrapped view model is cast to
 * DefaultCategoryItemListScreenViewModel, so any other implementation throws a ClassCastException
 * during composition. One remembered VisibilitySpace is installed as the visibility container on
 * the screen modifier and is also handed to the list content.
 */
package com.caltano.platform.feature.compose.products.categoryitemlist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.catalog.compose.CategoryItemListContent
import app.catalog.compose.RefineDrawerContent
import app.catalog.compose.UsersCurrentStoreContent
import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilitySpace
import com.caltano.platform.componentlibrary.compose.util.modifiers.setAsVisibilityContainer
import com.caltano.platform.feature.products.presentation.categoryitemlistscreen.AndroidCategoryItemListScreenViewModel
import com.caltano.platform.feature.products.presentation.categoryitemlistscreen.CategoryItemListScreenArguments
import com.caltano.platform.feature.products.presentation.categoryitemlistscreen.DefaultCategoryItemListScreenViewModel
import com.caltano.platform.framework.compose.views.SwiftlyListScreen
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter

@Composable
fun CategoryItemListScreen(
    viewModel: AndroidCategoryItemListScreenViewModel,
    categoryId: String,
    categoryName: String,
    navigationRouter: BaseNavigationRouter,
) {
    // The screen state is taken from the product list view model wrapped by the screen view model.
    val categoryItemListScreenVievModel = viewModel.viewModel as DefaultCategoryItemListScreenViewModel
    // collectAsState is seeded with the view model's current view state, so the first frame
    // renders that value before the flow emits anything.
    val viewState = categoryItemListScreenVievModel.productListViewModel.viewStateFlow
        .collectAsState(categoryItemListScreenVievModel.productListViewModel.viewState)
    // remember keeps the same VisibilitySpace holder across recompositions; without it, each
    // recomposition would create a new one.
    val visibilitySpace = remember { mutableStateOf(VisibilitySpace()) }

    SwiftlyListScreen(
        viewModel = viewModel,
        arguments = CategoryItemListScreenArguments(categoryId, categoryName),
        navigationRouter = navigationRouter,
        modifier = Modifier.setAsVisibilityContainer(visibilitySpace.value),
        topContent = { UsersCurrentStoreContent(viewModel)(this, it) },
        bottomSheetContent = { RefineDrawerContent(viewState) },
    ) {
        // The list content receives the state holder itself rather than its current value.
        CategoryItemListContent(viewModel, viewState, visibilitySpace)(this, it)
    }
}
