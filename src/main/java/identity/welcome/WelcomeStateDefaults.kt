package identity.welcome

import com.caltano.platform.feature.identity.presentation.welcome.DefaultWelcomeViewModel.WelcomeModelState

/**
 * This has the same effect as WelcomeStateReset: only event becomes null.
 */
private val WelcomeStateDefaults: (WelcomeModelState) -> WelcomeModelState = {
  it.copy(event = null)
}
