package app.lanrarel.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import com.caltano.platform.componentlibrary.compose.util.LocalViewStateFake
import com.caltano.platform.componentlibrary.compose.util.modifiers.setAsVisibilityContainer
import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilitySpace
import com.caltano.platform.compose.lanrarel.Component

/**
 * Navigation destination content for a component.
 * Sets up the visibility container and provides the space via composition local.
 */
class VisibilityTrackerScreen(
    private val component: Component,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // remember keeps one VisibilitySpace across recompositions, so the container and the
        // provided value stay the same instance.
        val visibilitySpace = remember { mutableStateOf(VisibilitySpace()) }
        Box(
            modifier = Modifier.setAsVisibilityContainer(visibilitySpace.value),
        ) {
            // Descendants read the space through LocalViewStateFake, which is the same object
            // registered on the Box above, so they are tracked against this container.
            CompositionLocalProvider(LocalViewStateFake provides visibilitySpace.value) {
                ComponentDemoScreen(component)
            }
        }
    }
}
