@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di.definitions2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.core.graphics.PathParser
import com.caltano.platform.feature.identity.presentation.oidclogin.AndroidOIDCLoginViewModel
import com.caltano.platform.feature.identity.presentation.oidclogin.OIDCLoginViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Wraps the OIDCLoginViewModel from the scope. Koin throws if it is missing.
 */
class OidcLoginDefinition : Function2<Scope, ParametersHolder, AndroidOIDCLoginViewModel> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ) = AndroidOIDCLoginViewModel(
        p1.get<OIDCLoginViewModel>(),
    )
}

// Restart lambda that recomposes the cashback history row sample screen.
class SwiftlyProductCashbackHistorySampleScreenOidcDefinition : Function2<Composer, Int, Unit> {
    /**
     * The changed flags are fixed at 1 and normalized by updateChangedFlags, so every restart of
     * the cashback history row screen passes the same flags.
     */
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) = PathParser.SwiftlyCashbackHistoryRowSampleScreen(
        updateChangedFlags(1),
        p1,
    )
}
