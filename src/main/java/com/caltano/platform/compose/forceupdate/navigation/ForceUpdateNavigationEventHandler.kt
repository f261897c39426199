/*
 * Navigates to the force-update destination when a navigation event carries a
 * ForceUpdateScreen.ForceUpdate, turning that screen's ForceUpdate into the query string of the
 * route.
 */
package com.caltano.platform.compose.forceupdate.navigation

import androidx.navigation.NavController
import com.caltano.platform.feature.forceupdate.presentation.navigation.ForceUpdateScreen
import com.caltano.platform.framework.compose.navigation.BaseNavigationEventHandler
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigateSafe
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.composePathWithQueryString
import com.caltano.platform.framework.ui.navigation.NavigationEvent
import com.caltano.platform.framework.ui.navigation.ScreenEntry

class ForceUpdateNavigationEventHandler : BaseNavigationEventHandler() {
	override val route: String get() {
		return "forceupdate"
	}

	override fun canHandle(
		event: NavigationEvent
	): Boolean {
		return event.screen.screen is ForceUpdateScreen.ForceUpdate
	}

	override fun handleFullScreen(
		screenEntry: ScreenEntry,
		navController: NavController
	): Boolean {
		val screen = screenEntry.screen
		// A screen of any other type returns false without navigating; this check also gives the
		// smart cast used below.
		if (screen !is ForceUpdateScreen.ForceUpdate) return false
		// Builds the path from the same base and parameter names as the route in
		// ForceUpdateNavigationContextConfig, filled with this screen's type and version.
		navController.navigateSafe(
			route = ForceUpdateDestination.ForceUpdate.composePathWithQueryString(
				"forceupdate/forceupdate",
				listOf(
					"type" to screen.forceUpdate.type,
					"version_number" to screen.forceUpdate.versionString
				),
				false
			),
		)
		return true
	}
}
