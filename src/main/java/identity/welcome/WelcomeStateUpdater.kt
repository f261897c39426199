/*
 * Builds a reducer that sets the welcome state's page index and leaves other fields unchanged.
 */
package identity.welcome

import com.caltano.platform.feature.identity.presentation.welcome.DefaultWelcomeViewModel.WelcomeModelState

private fun WelcomeStateUpdater(pageIndex: Int): (WelcomeModelState) -> WelcomeModelState = { currentState ->
  currentState.copy(pageIndex = pageIndex)
}
