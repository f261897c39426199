package identity.welcome

import com.caltano.platform.feature.identity.presentation.welcome.DefaultWelcomeViewModel.WelcomeModelState

/**
 * This has the same effect as WelcomeStateReset: only skipFailedWithUnauthenticatedReason becomes null.
 */
private val WelcomeStateDefaults: (WelcomeModelState) -> WelcomeModelState = {
  it.copy(skipFailedWithUnauthenticatedReason = null)
}
