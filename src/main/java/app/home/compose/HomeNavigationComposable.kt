/*
 * Serves as the navigation destination for the home screen. It gets the home page model from Koin
 * and wraps the screen in a box that acts as a visibility container. It then hands the model, the
 * router and two content factories to HomePageScreen. The same VisibilitySpace both marks that
 * container and is provided to all descendants through LocalViewStateFake.
 */
package app.home.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import com.caltano.platform.compose.home.screen.HomePageScreen
import com.caltano.platform.componentlibrary.compose.util.LocalViewStateFake
import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilitySpace
import com.caltano.platform.componentlibrary.compose.util.modifiers.setAsVisibilityContainer
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.ui.home.AndroidHomePageViewModel
import org.koin.androidx.compose.koinViewModel

/**
 * Main UI entrypoint into the Home features.
 *
 * Pulls [AndroidHomePageViewModel] from the Koin DI and passes through to [HomePageScreen].
 */
class HomeNavigationComposable(
    private val router: BaseNavigationRouter,
) {
    @Composable
    operator fun AnimatedContentScope.invoke(
        backStackEntry: NavBackStackEntry,
    ) {
        // koinViewModel resolves the model against the current ViewModelStoreOwner, so
        // recompositions reuse one instance instead of creating new ones.
        val viewModel = koinViewModel<AndroidHomePageViewModel>()
        // remember keeps a single VisibilitySpace across recompositions, so the container modifier
        // and the composition local always refer to the same object.
        val visibleSpace by remember { mutableStateOf(VisibilitySpace()) }
        Box(
            Modifier.setAsVisibilityContainer(visibleSpace),
        ) {
            CompositionLocalProvider(
                LocalViewStateFake provides visibleSpace,
            ) {
                HomePageScreen(
                    viewModel = viewModel,
                    router = router,
                    homeScreenContentFactory = HomeListScreenContent(viewModel),
                    bottomSheetContentFactory = BottomSheetContent(viewModel),
                )
            }
        }
    }
}
