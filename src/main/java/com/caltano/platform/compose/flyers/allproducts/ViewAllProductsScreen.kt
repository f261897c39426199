/*
 * Builds the all-products screen for a flyer. It passes the given view model and navigation router
 * to a SwiftlyScreen, with the UPC list and the optional store id bundled as the screen's
 * arguments. The screen body is filled by a lambda that receives one remembered visibility-space
 * state.
 */
package com.caltano.platform.compose.flyers.allproducts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.screens.ComposableScreenLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilitySpace
import com.caltano.platform.flyers.presentation.allproducts.AndroidViewAllProductsViewModel
import com.caltano.platform.flyers.presentation.allproducts.ViewAllProductsArguments
import com.caltano.platform.framework.compose.views.SwiftlyScreen
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter

@Composable
fun ViewAllProductsScreen(
    viewModel: AndroidViewAllProductsViewModel,
    upcs: List<String>,
    storeId: String?,
    navigationRouter: BaseNavigationRouter
) {
    // Without remember, a new VisibilitySpace would be created on every recomposition, so the body
    // lambda would lose whatever it had stored there.
    val visibilitySpace = remember { mutableStateOf(VisibilitySpace()) }

    // The arguments object is rebuilt on each recomposition from the current upcs and storeId, and
    // storeId may be null.
    SwiftlyScreen(
        viewModel = viewModel,
        arguments = ViewAllProductsArguments(upcs, storeId),
        navigationRouter = navigationRouter,
    ) {
        // The products' list, in a scrolling column that is the visibility container.
        ComposableScreenLambda(visibilitySpace, 1)(this, it, currentComposer, 0)
    }
}
