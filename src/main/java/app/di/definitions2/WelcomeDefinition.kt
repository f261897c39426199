/*
 * Wraps the scope-resolved WelcomeViewModel in AndroidWelcomeViewModel. The file-level suppression
 * silences visibility errors, and the ParametersHolder argument is not read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di.definitions2

import com.caltano.platform.feature.identity.presentation.welcome.AndroidWelcomeViewModel
import com.caltano.platform.feature.identity.presentation.welcome.WelcomeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class WelcomeDefinition : Function2<Scope, ParametersHolder, AndroidWelcomeViewModel> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ) = AndroidWelcomeViewModel(
        p1.get<WelcomeViewModel>(),
    )
}
