/*
 * Builds the brand landing page screen for the page named by the internalName route argument. A
 * Koin view model, the page arguments and a remembered visibility holder are handed to
 * SwiftlyListScreen. The same holder is given to the list content and also applied as the screen's
 * visibility-container modifier, so both use one VisibilitySpace.
 */
package app.brivetec.lambdas

import androidx.compose.foundation.lazy.LazyListScope

import androidx.compose.runtime.currentComposer
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilitySpace
import com.caltano.platform.componentlibrary.compose.util.modifiers.setAsVisibilityContainer
import com.caltano.platform.framework.compose.views.SwiftlyListScreen
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.ui.brandlandingpage.presentation.AndroidBriveTecPageScreenViewModel
import com.caltano.platform.ui.brandlandingpage.presentation.BriveTecPageArguments
import com.caltano.platform.ui.brandlandingpage.presentation.BriveTecPageViewState
import org.koin.androidx.compose.koinViewModel

internal class BriveTecPageRoute(
    private val navigationRouter: BaseNavigationRouter,
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        val internalName = backStackEntry.arguments?.getString("internalName")
        val viewModel = koinViewModel<AndroidBriveTecPageScreenViewModel>()
        // Remembered so the same state holder survives recomposition; reading .value in the
        // modifier below means a new VisibilitySpace recomposes the screen.
        val visibilityContainerState = remember { mutableStateOf(VisibilitySpace()) }
        // A missing internalName becomes an empty string rather than null.
        val arguments = BriveTecPageArguments(internalName.orEmpty())
        // Keyed on viewModel, so the list content object is rebuilt only when Koin returns a
        // different view model instance.
        val listContent = remember(viewModel) { BriveTecListContent(viewModel, visibilityContainerState) }

        SwiftlyListScreen(
            viewModel = viewModel,
            arguments = arguments,
            navigationRouter = navigationRouter,
            modifier = Modifier.setAsVisibilityContainer(visibilityContainerState.value),
            // The sheet body is in its compiled form: it takes the composer and changed flags.
            bottomSheetContent = { id -> BriveTecBottomSheetContent(viewModel)(id, currentComposer, 0) },
            listContent = listContent as LazyListScope.(BriveTecPageViewState) -> Unit
        )
    }
}
