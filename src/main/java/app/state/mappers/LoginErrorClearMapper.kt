/*
 * Returns a copy of the given OIDCModelState with only isLoading set to false.
 */
package app.state.mappers

import com.caltano.platform.feature.identity.presentation.oidclogin.DefaultOIDCLoginViewModel.OIDCModelState

class LoginErrorClearMapper : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = with(p1 as OIDCModelState) { copy(isLoading = false) }
}
