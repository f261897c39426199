/*
 * Adds the force-update screen to a navigation graph and maps external events to it.
 * getDestination is the write path: on a ForceUpdateStartEvent it stores the event's ForceUpdate
 * in the shared forceUpdate field, which defaultStartEvent and the argument defaults in
 * addNavigation then read. Because forceUpdate is lateinit, it must be set before either of those
 * readers runs.
 */
package com.caltano.platform.compose.forceupdate.navigation

import androidx.navigation.NavGraphBuilder
import app.forceupdate.ForceUpdateDestination as ForceUpdateDestinationContent
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.caltano.platform.feature.core.forceudpate.model.ForceUpdate
import com.caltano.platform.feature.forceudpate.presentation.navigation.ForceUpdateStartEvent
import com.caltano.platform.feature.forceupdate.presentation.navigation.ForceUpdateNavigationContext
import com.caltano.platform.framework.compose.navigation.NavigationContextConfig
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.routeWithQueryString
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.NavigationDestination

class ForceUpdateNavigationContextConfig : NavigationContextConfig {
	lateinit var forceUpdate: ForceUpdate

	override fun addNavigation(
		navGraphBuilder: NavGraphBuilder,
		navigationRouter: BaseNavigationRouter,
		startDestination: String,
	) {
		// Defaults are read once, when the graph is built, so later changes to forceUpdate do not
		// update them. The type goes by its name, as the destination reads it.
		val arguments = listOf(
			navArgument("type") { defaultValue = forceUpdate.type.name },
			navArgument("version_number") { defaultValue = forceUpdate.versionString }
		)
		// Nests a graph routed as forceupdate that starts at forceupdate/forceupdate, shares the
		// caller's navigator provider, and is attached to the caller's builder through
		// destination.
		NavGraphBuilder(
			provider = navGraphBuilder.provider,
			startDestination = "forceupdate/forceupdate",
			route = "forceupdate"
		).apply {
			// These query parameter names must match the ones the event handler puts in its path,
			// or the arguments fall back to their defaults.
			composable(
				route = ForceUpdateDestination.ForceUpdate.routeWithQueryString("forceupdate/forceupdate", "type", "version_number"),
				arguments = arguments,
			) {
				ForceUpdateDestinationContent(navigationRouter)(this, it)
			}
		}.also { navGraphBuilder.destination(it) }
	}

	override val defaultStartEvent: ExternalEvent get() {
		return ForceUpdateStartEvent(forceUpdate)
	}

	override fun getDestination(
		externalEvent: ExternalEvent
	): NavigationDestination? {
		// Storing the event's value changes what defaultStartEvent returns later; any other event
		// gives null and leaves forceUpdate as it was.
		return when (externalEvent) {
			is ForceUpdateStartEvent -> {
				forceUpdate = externalEvent.forceUpdate
				ForceUpdateDestination.ForceUpdate
			}

			else -> null
		}
	}

	override val navigationContext: NavigationContext get() {
		return ForceUpdateNavigationContext
	}
}
