package identity.welcome

import com.caltano.platform.feature.identity.presentation.welcome.DefaultWelcomeViewModel.WelcomeModelState

/**
 * Only event is cleared; every other field carries over unchanged.
 */
private val WelcomeStateReset: (WelcomeModelState) -> WelcomeModelState = {
  it.copy(event = null)
}
