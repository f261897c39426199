/*
 * Holds one navigation context's controller, start destination, a pending external event and an
 * observable boolean flag. Also provides a composable that keeps such a holder across
 * recompositions.
 */
package com.caltano.platform.framework.compose.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import com.caltano.platform.framework.mvi.ExternalEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class NavigationContextState(
    var navController: NavHostController,
    var startDestination: String,
) {
    var pendingEvent: ExternalEvent? = null

    /**
     * Writers use mutableState, while readers get the read-only state view of the same flow, which
     * starts at false.
     */
    val mutableState = MutableStateFlow(false)
    val state: StateFlow<Boolean> = mutableState
}

@Composable
fun rememberNavigationContextState(startDestination: String): NavigationContextState {
    val navController = forgettableNavController()
    // Keyed on both the controller and the start destination, so a new holder, with pendingEvent
    // reset to null, is created whenever either one changes.
    return remember(navController, startDestination) {
        NavigationContextState(navController, startDestination)
    }
}
