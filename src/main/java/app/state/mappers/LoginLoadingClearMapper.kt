/*
 * Copies the given OIDCModelState with isLoading false; any other argument throws
 * ClassCastException.
 */
package app.state.mappers

import com.caltano.platform.feature.identity.presentation.oidclogin.DefaultOIDCLoginViewModel.OIDCModelState

class LoginLoadingClearMapper : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = with(p1 as OIDCModelState) { copy(isLoading = false) }
}
