@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di.definitions2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.core.content.res.ResourcesCompat
import com.caltano.platform.feature.identity.presentation.welcome.AndroidWelcomeViewModel
import com.caltano.platform.feature.identity.presentation.welcome.WelcomeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Wraps the WelcomeViewModel from the scope. Koin throws if it is not registered.
 */
class WelcomeDefinition : Function2<Scope, ParametersHolder, AndroidWelcomeViewModel> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ) = AndroidWelcomeViewModel(
        p1.get<WelcomeViewModel>(),
    )
}

// Restart lambda that recomposes the button sample screen.
class SwiftlyProductSmallBlankVerticalSampleScreenWelcomeDefinition : Function2<Composer, Int, Unit> {
    /**
     * The changed flags are fixed at 1 and normalized by updateChangedFlags, so every restart
     * passes the same flags with the given Composer.
     */
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) = ResourcesCompat.FontCallback.SwiftlyButtonSampleScreen(
        updateChangedFlags(1),
        p1,
    )
}
