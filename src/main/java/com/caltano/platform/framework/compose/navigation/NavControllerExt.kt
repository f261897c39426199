package com.caltano.platform.framework.compose.navigation

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

/**
 * Creates a new NavController and restores [savedState] into it when the state was saved for the same [context].
 */
fun restoreNavController(
    context: Context,
    savedState: Bundle,
): NavHostController {
    val navController = createNavController(context)

    // Must match the key the saver in forgettableNavController writes.
    val key = "key_context"
    val savedContext = savedState.getInt(key)
    if (savedContext == context.hashCode()) {
        // Restore only state that was saved for this same context.
        navController.restoreState(savedState)
    }

    return navController
}

/**
 * Creates a NavController with the graph, compose and dialog navigators registered.
 */
fun createDefaultNavController(context: Context): NavHostController =
    createNavController(context = context)

private fun createNavController(context: Context): NavHostController {
    // All three navigators are registered before any saved state is restored into the controller.
    return NavHostController(context).apply {
        navigatorProvider.addNavigator(
            navigator = ComposeNavGraphNavigator(navigatorProvider),
        )
        navigatorProvider.addNavigator(
            navigator = ComposeNavigator(),
        )
        navigatorProvider.addNavigator(
            navigator = DialogNavigator(),
        )
    }
}

/**
 * Remembers a NavController across recomposition and saved instance state,
 * and registers the given [navigators] on it.
 */
@Composable
fun forgettableNavController(vararg navigators: Navigator<out NavDestination>): NavHostController {
    val navControllerContext = LocalContext.current

    // The bundle is stamped with this Context's hash, so restore skips state saved under a
    // different Context instance.
    val navHostControllerSaver = Saver<NavHostController, Bundle>(
        save = { it.saveState()?.apply { putInt("key_context", navControllerContext.hashCode()) } },
        restore = { savedState: Bundle ->
            restoreNavController(
                context = navControllerContext,
                savedState = savedState,
            )
        },
    )

    // The navigators act as keys: different navigators discard the saved controller and create a
    // new one.
    val navController: NavHostController = rememberSaveable(
        *navigators,
        saver = navHostControllerSaver,
        init = {
            createDefaultNavController(context = navControllerContext)
        },
    )

    // Runs on every composition, because restored controllers only receive the three default
    // navigators.
    navigators.forEach { navigator ->
        navController.navigatorProvider.addNavigator(navigator)
    }

    return navController
}
