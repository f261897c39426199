/*
 * Ends loading by returning the given OIDCModelState copied with isLoading set to false.
 */
package app.state.mappers

import com.caltano.platform.feature.identity.presentation.oidclogin.DefaultOIDCLoginViewModel.OIDCModelState

class LoginSubmitStateMapper : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = with(p1 as OIDCModelState) { copy(isLoading = false) }
}
