/*
 * Emits one dropdown item per ScreenRoute entry, each labelled by RouteMenuItemText and wired to a
 * ScreenRouteApplier holding the route and the settings, expanded and dialog states.
 */
package app.tordatec.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.caltano.platform.feature.routinglinktool.TordaTecSettingsState
import com.caltano.platform.framework.config.tordatec.ScreenRoute

@Composable
fun ColumnScope.ScreenRouteMenu(
    routeState: MutableState<TordaTecSettingsState>,
    expandedState: MutableState<Boolean>,
    dialogState: MutableState<String>,
) {
    // Entries keep declaration order, so the menu lists routes in enum order.
    ScreenRoute.entries.forEach { route ->
        DropdownMenuItem(
            onClick = remember(
                routeState,
                expandedState,
                route,
                dialogState
            ) {
                // All four inputs are keys, so any changed state or route rebuilds it.
                ScreenRouteApplier(expandedState, routeState, route, dialogState)
            },
            content = RouteMenuItemText(route),
        )
    }
}
