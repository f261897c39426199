/*
 * Builds the category menu destination: it gets the screen's view model from Koin and creates one
 * visibility state that both the root modifier and the list body read. It then hands the view
 * model, arguments, router and both content slots to SwiftlyListScreen. Nothing is read from the
 * back stack entry.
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
import com.caltano.platform.feature.products.presentation.categorymenuscreen.AndroidCategoryMenuScreenViewModel
import com.caltano.platform.feature.products.presentation.categorymenuscreen.CategoryMenuScreenArguments
import com.caltano.platform.framework.compose.views.SwiftlyListScreen
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.androidx.compose.koinViewModel

class CategoryMenuRouteContent(
    private val navigationRouter: BaseNavigationRouter,
) {
    @Composable
    public operator fun invoke(it: AnimatedContentScope, entry: NavBackStackEntry) {
        // Create CategoryMenuScreenViewModel
        val viewModel: AndroidCategoryMenuScreenViewModel = koinViewModel()

        // Create modifier with visibility tracking state
        val visibilityState = remember { mutableStateOf(VisibilitySpace()) }
        // Reading the value here makes this composable recompose when the container is replaced;
        // the list content holds the same MutableState, so both use one container.
        val modifier = Modifier.Companion.setAsVisibilityContainer(visibilityState.value)

        // Refers to the arguments type itself, so no route values reach this screen.
        val arguments = CategoryMenuScreenArguments

        // Create list content
        val listContent = remember(viewModel) {
            // Keyed on the view model, so the same list body is reused across recompositions until
            // a different view model is returned.
            CategoryMenuListContent(
                viewModel = viewModel,
                visibilityState = visibilityState,
            )
        }

        // Create store locator content
        val storeLocatorContent = CategoryMenuStoreLocatorContent(
            viewModel = viewModel,
        )

        SwiftlyListScreen(
            viewModel = viewModel,
            arguments = arguments,
            navigationRouter = navigationRouter,
            modifier = modifier,
            topContent = { state -> storeLocatorContent(this, state) },
            listContent = listContent,
        )
    }
}
