/*
 * Builds the product subpage screen from a navigation back stack entry. The URI-encoded id list,
 * the title and an optional page-id deeplink attribute become BriveTecProductSubpageArguments for
 * SwiftlyListScreen, with a view model from Koin. A remembered visibility holder is shared between
 * the list content and the screen's visibility-container modifier.
 */
package app.brivetec.lambdas

import android.net.Uri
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
import com.caltano.platform.ui.brandlandingpage.presentation.AndroidBriveTecProductSubpageViewModel
import com.caltano.platform.ui.brandlandingpage.presentation.productsubpage.BriveTecProductSubpageArguments
import org.koin.androidx.compose.koinViewModel

internal class BriveTecProductSubpageRoute(
    private val navigationRouter: BaseNavigationRouter,
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        val uriEncodedIds = backStackEntry.arguments?.getString("uriEncodedIds").orEmpty()
        val title = backStackEntry.arguments?.getString("title").orEmpty()

        // For example, "p1%2Cp2" decodes to "p1,p2" and gives ["p1", "p2"]; an absent value still
        // gives one empty id.
        val splitIds = Uri.decode(uriEncodedIds).split(",")

        val viewModel = koinViewModel<AndroidBriveTecProductSubpageViewModel>()

        // Only a non-blank brand landing page id is forwarded as a deeplink parameter
        val briveTecPageId = backStackEntry.arguments?.getString("briveTecPageId")
        val deeplinkParams = if (!briveTecPageId.isNullOrBlank()) {
            mapOf("briveTecPageId" to briveTecPageId)
        } else {
            emptyMap()
        }

        // Remembered so the holder persists across recompositions; its current value drives the
        // modifier passed below.
        val visibilityContainerState = remember { mutableStateOf(VisibilitySpace()) }
        val arguments = BriveTecProductSubpageArguments(
            title = title,
            productIds = splitIds,
            screenAttributes = deeplinkParams,
        )
        // With no remember key, this content is built once while the route stays in composition
        // and is reused. It gets the visibility holder, not the view model, and is passed as the
        // list content.
        val bottomSheetContent = remember { BriveTecProductSubpageContent(visibilityContainerState) }

        SwiftlyListScreen(
            viewModel = viewModel,
            arguments = arguments,
            navigationRouter = navigationRouter,
            modifier = Modifier.setAsVisibilityContainer(visibilityContainerState.value),
            listContent = bottomSheetContent,
        )
    }
}
