/*
 * Applies the captured payload by mode: 0 stores a CustomOidcConfig in OIDCModelState and ends
 * loading, and any other value passes a Boolean to a SwiftlySelectViewState's onCheckedChange.
 */
package app.state.mappers

import com.caltano.platform.feature.identity.presentation.oidclogin.CustomOidcConfig
import com.caltano.platform.feature.identity.presentation.oidclogin.DefaultOIDCLoginViewModel.OIDCModelState
import com.caltano.platform.ui.componentCore.SwiftlySelectViewState

class LoginConfigSelectMapper(
    val payload: Any?,
    val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> {
            val config = payload as CustomOidcConfig
            with(p1 as OIDCModelState) { copy(oidcConfig = config, isLoading = false) }
        }

        else -> {
            val listener = payload as SwiftlySelectViewState
            // The result is whatever onCheckedChange returns.
            listener.onCheckedChange(p1 as Boolean)
        }
    }
}
