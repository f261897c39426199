@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di.definitions2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.core.content.res.TypedArrayUtils
import com.caltano.platform.feature.identity.presentation.firebasemagiclinklogin.AndroidFirebaseMagicLinkLoginViewModel
import com.caltano.platform.feature.identity.presentation.firebasemagiclinklogin.FirebaseMagicLinkLoginViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Wraps the FirebaseMagicLinkLoginViewModel from the scope. Resolution throws if it is not bound.
 */
class FirebaseMagicLinkLoginDefinition : Function2<Scope, ParametersHolder, AndroidFirebaseMagicLinkLoginViewModel> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ) = AndroidFirebaseMagicLinkLoginViewModel(
        p1.get<FirebaseMagicLinkLoginViewModel>(),
    )
}

// Restart lambda that recomposes the cart item sample screen.
class SwiftlyProductExpandableSampleCardFirebaseMagicLinkLoginDefinition : Function2<Composer, Int, Unit> {
    /**
     * Calls the cart item sample screen with changed flags fixed at 1 and normalized by
     * updateChangedFlags, so each restart passes identical flags.
     */
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) = TypedArrayUtils.SwiftlyCartItemSampleScreen(
        updateChangedFlags(1),
        p1,
    )
}
