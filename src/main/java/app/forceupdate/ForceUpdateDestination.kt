/*
 * Reads the update type and version string from the back-stack entry and wraps them in
 * force-update arguments. It then hosts the force-update content inside the platform screen
 * wrapper, together with a Koin-provided view model. The router given at construction is passed
 * straight through to that wrapper.
 */
package app.forceupdate

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.caltano.platform.feature.core.forceudpate.model.ForceUpdate
import com.caltano.platform.feature.core.forceudpate.model.ForceUpdateType
import com.caltano.platform.feature.forceupdate.presentation.AndroidForceUpdateViewModel
import com.caltano.platform.feature.forceupdate.presentation.ForceUpdateArguments
import com.caltano.platform.framework.compose.views.SwiftlyScreen
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.androidx.compose.koinViewModel

class ForceUpdateDestination(private val navigationRouter: BaseNavigationRouter) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // A null arguments bundle or an absent key yields null here, and the requireNotNull calls
        // below turn that into an IllegalArgumentException.
        val type = backStackEntry.arguments?.getString("type")
        val versionNumber = backStackEntry.arguments?.getString("version_number")

        // Resolved through Koin against the current view model store owner, so recompositions get
        // the same instance while that owner lives.
        val viewModel: AndroidForceUpdateViewModel = koinViewModel()
        // The type string must equal a constant's name exactly, case included; a string matching
        // no constant makes first throw NoSuchElementException.
        val arguments =
            ForceUpdateArguments(
                forceUpdate =
                    ForceUpdate(
                        // The type is resolved before the version number is checked
                        type =
                            requireNotNull(type).let { name ->
                                ForceUpdateType.entries.first { forceUpdateType ->
                                    forceUpdateType.name == name
                                }
                            },
                        versionString = requireNotNull(versionNumber),
                    ),
            )

        // The parsed arguments go in as the screen arguments, and the content renders
        // ForceUpdateContent in the screen's column scope.
        SwiftlyScreen(
            viewModel = viewModel,
            arguments = arguments,
            navigationRouter = navigationRouter,
            content = { state -> ForceUpdateContent(viewModel)(this, state) },
        )
    }
}
