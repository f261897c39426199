/*
 * Applies a chosen screen route: it closes the menu, stores the route with one empty argument per
 * placeholder in its path, and clears the link text.
 */
package app.tordatec.ui

import androidx.compose.runtime.MutableState
import com.caltano.platform.feature.routinglinktool.TordaTecSettingsState
import com.caltano.platform.framework.config.tordatec.ScreenRoute

internal class ScreenRouteApplier(
    private val menuExpanded: MutableState<Boolean>,
    private val settingsState: MutableState<TordaTecSettingsState>,
    private val screenRoute: ScreenRoute,
    private val linkText: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        menuExpanded.value = false
        // Parse placeholders from the route template
        val route = screenRoute.path
        // Example: "/item/{id}/tab/{name}" splits on '{' into ["/item/", "id}/tab/", "name}"];
        // dropping the first and cutting each at '}' gives ["id", "name"], while "{}" yields an
        // empty name that the filter removes.
        val pathArguments = route.split("{").drop(1)
            .map { it.split("}").first() } // Extract the name inside each placeholder
            .filter { it.isNotEmpty() }

        // Map these arguments to empty values
        val updatedArgs = pathArguments.associateWith { "" }

        settingsState.value = settingsState.value.copy(
            screenRoute = screenRoute,
            pathArguments = updatedArgs
        )

        linkText.value = ""
    }
}
