/*
 * Builds the product details destination. It reads productId, storeLocatorEnabled and an optional
 * briveTecPageId from the back stack entry and packs them into ProductDetailsScreenArguments.
 * These go to SwiftlyListScreen with the Koin view model, the router, a shared visibility state
 * and three content slots. The list, top and bottom sheet slots all wrap the same view model
 * instance.
 */
package app.products.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilitySpace
import com.caltano.platform.componentlibrary.compose.util.modifiers.setAsVisibilityContainer
import com.caltano.platform.feature.products.presentation.productdetailsscreen.AndroidProductDetailsScreenViewModel
import com.caltano.platform.feature.products.presentation.productdetailsscreen.ProductDetailsScreenArguments
import com.caltano.platform.framework.compose.views.SwiftlyListScreen
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.androidx.compose.koinViewModel

class ProductDetailsRouteContent(
    private val navigationRouter: BaseNavigationRouter,
) {
    @Composable
    public operator fun invoke(it: AnimatedContentScope, entry: NavBackStackEntry) {
        // Create ProductDetailsScreenViewModel
        val viewModel: AndroidProductDetailsScreenViewModel = koinViewModel()

        // Parse navigation arguments
        val productId = entry.arguments?.getString("productId")
        // Get storeLocatorEnabled directly from nav arguments
        val storeLocatorEnabled = entry.arguments?.getBoolean("storeLocatorEnabled") ?: true

        // Build routeInfoMap from navigation arguments
        // Only include non-null values that are present in the route
        val routeInfoMap = buildMap<String, String> {
            // Blank values are dropped along with missing ones: "p1" gives {briveTecPageId=p1},
            // while "  " or an absent key gives an empty map.
            entry.arguments?.getString("briveTecPageId")?.takeIf { it.isNotBlank() }?.let {
                put("briveTecPageId", it)
            }
        }

        // Create modifier with visibility tracking state
        val visibilityState = remember { mutableStateOf(VisibilitySpace()) }
        // Reading the value ties recomposition to changes of the container shared with the list
        // content.
        val modifier = Modifier.Companion.setAsVisibilityContainer(visibilityState.value)

        // Create arguments instance with values from navigation
        val arguments = ProductDetailsScreenArguments(
            productId = productId ?: "",
            screenAttributes = routeInfoMap,
            storeLocatorEnabled = storeLocatorEnabled,
        )

        // Create list content
        val listContent = remember(viewModel) {
            // Remembered per view model so the list body is not rebuilt on each recomposition; the
            // top and bottom sheet wrappers below are recreated each time.
            ProductDetailsListContent(
                viewModel = viewModel,
                visibilityState = visibilityState,
            )
        }

        // Create store locator content
        val storeLocatorContent = ProductDetailsStoreLocatorContent(
            viewModel = viewModel,
        )

        // Create bottom sheet content
        val bottomSheetContent = ProductDetailsBottomSheetContent(
            viewModel = viewModel,
        )

        // The bottom sheet slot only forwards the sheet id; ProductDetailsBottomSheetContent
        // decides what it shows.
        SwiftlyListScreen(
            viewModel = viewModel,
            arguments = arguments,
            navigationRouter = navigationRouter,
            modifier = modifier,
            topContent = { state -> storeLocatorContent(this, state) },
            listContent = listContent,
            bottomSheetContent = { id -> bottomSheetContent(id) },
        )
    }
}
