/*
 * Builds the Android view model for the magic-link login flow by resolving the platform
 * FirebaseMagicLinkLoginViewModel from the given Scope and wrapping it; the ParametersHolder
 * argument is ignored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di.definitions2

import com.caltano.platform.feature.identity.presentation.firebasemagiclinklogin.AndroidFirebaseMagicLinkLoginViewModel
import com.caltano.platform.feature.identity.presentation.firebasemagiclinklogin.FirebaseMagicLinkLoginViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FirebaseMagicLinkLoginDefinition : Function2<Scope, ParametersHolder, AndroidFirebaseMagicLinkLoginViewModel> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ) = AndroidFirebaseMagicLinkLoginViewModel(
        p1.get<FirebaseMagicLinkLoginViewModel>(),
    )
}
