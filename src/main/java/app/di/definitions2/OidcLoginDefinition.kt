/*
 * Wraps a scope-resolved OIDCLoginViewModel in its Android view model. The file-level suppression
 * keeps visibility errors from blocking compilation, and the ParametersHolder passed to invoke
 * goes unused.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di.definitions2

import com.caltano.platform.feature.identity.presentation.oidclogin.AndroidOIDCLoginViewModel
import com.caltano.platform.feature.identity.presentation.oidclogin.OIDCLoginViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OidcLoginDefinition : Function2<Scope, ParametersHolder, AndroidOIDCLoginViewModel> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ) = AndroidOIDCLoginViewModel(
        p1.get<OIDCLoginViewModel>(),
    )
}
