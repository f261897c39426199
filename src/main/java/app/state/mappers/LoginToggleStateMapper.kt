package app.state.mappers

import com.caltano.platform.feature.identity.presentation.oidclogin.DefaultOIDCLoginViewModel.OIDCModelState
import com.caltano.platform.ui.componentCore.SwiftlyToggleViewState

class LoginToggleStateMapper(
    val mode: Int,
) : (Any?) -> Any? {
    /**
     * Mode 0 marks authorization as in progress. Every other mode expects a Boolean, and null
     * throws.
     */
    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> with(p1 as OIDCModelState) { copy(isLoading = true) }
        // The no-op default of the loaded toggle's (Boolean) -> Unit action
        else -> {
            p1 as Boolean
            Unit
        }
    }
}
