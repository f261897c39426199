package identity.welcome

import com.caltano.platform.feature.identity.presentation.welcome.DefaultWelcomeViewModel.WelcomeModelState

/**
 * Only skipFailedWithUnauthenticatedReason is cleared; every other field carries over unchanged.
 */
private val WelcomeStateReset: (WelcomeModelState) -> WelcomeModelState = {
  it.copy(skipFailedWithUnauthenticatedReason = null)
}
