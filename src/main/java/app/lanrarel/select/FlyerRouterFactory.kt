/*
 * Provides two function objects. One renders the select preview composable. The other is a Koin
 * definition that builds a FlyerFullscreenNavigationRouter from the scope it receives, without
 * using the parameters holder. The suppressed visibility checks allow this file to call Compose's
 * internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lanrarel.select

import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyselect.SwiftlySelectPreviewKt
import com.caltano.platform.di.uiDispatcher
import com.caltano.platform.feature.identity.presentation.navigation.AuthNavigationStartEventFactory
import com.caltano.platform.flyers.presentation.navigation.FlyerFullscreenNavigationRouter
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.flyers5.BaseNavigationRouterProvider
import loyalty2.ScopeAwareAction

internal class SelectMolecule : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // The value 1 goes through updateChangedFlags and is passed as the preview's changed-flags
        // argument, together with the composer.
        SwiftlySelectPreviewKt.SwiftlySelectPreview(updateChangedFlags(1), p1)
    }
}

internal class FlyerFullscreenNavigationRouterFactory : (Scope, ParametersHolder) -> FlyerFullscreenNavigationRouter {
    override fun invoke(p1: Scope, p2: ParametersHolder): FlyerFullscreenNavigationRouter {
        // The dispatcher is resolved by the uiDispatcher qualifier. Each of these five lookups
        // throws if the scope has no matching definition.
        val dispatcher = p1.get<CoroutineDispatcher>(uiDispatcher)
        val switcher = p1.get<DefaultNavigationContextSwitcher>()
        val router = p1.get<DefaultTordaTecNavigationRouter>()
        val tracker = p1.get<ScreenNavigationTrackerImpl>()
        val factory = p1.get<AuthNavigationStartEventFactory>()
        // The constructor order differs from the lookup order: router comes before switcher. The
        // provider and the action both receive the same scope p1.
        return FlyerFullscreenNavigationRouter(
            dispatcher,
            router,
            switcher,
            tracker,
            BaseNavigationRouterProvider(p1),
            ScopeAwareAction(p1, 1) as () -> BaseNavigationRouter,
            factory,
        )
    }
}
