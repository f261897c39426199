package app.cart.koin

import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyfulfillmentselector.SwiftlyPrireTixPreview
import com.caltano.platform.di.uiDispatcher
import com.caltano.platform.feature.cart.presentation.navigation.CartFullScreenNavigationRouter
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import com.caltano.platform.util.SystemTimeProvider
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.dsl.module

val cartModule =
    module {
        // factory, not single, so every injection builds a new router bound to the dispatcher
        // qualified by uiDispatcher.
        factory {
            CartFullScreenNavigationRouter(
                dispatcher = get<CoroutineDispatcher>(uiDispatcher),
                navigationContextSwitcher = get<DefaultNavigationContextSwitcher>(),
                screenNavigationTracker = get<ScreenNavigationTrackerImpl>(),
                tordaTecNavigationRouter = get<DefaultTordaTecNavigationRouter>(),
            )
        }

        // SystemTimeProvider is registered as the existing instance; nothing is constructed here.
        single { SystemTimeProvider }
    }

/**
 * Uses ==, so two nulls count as equal, and null against a value does not.
 */
internal val valuesEqual: (Any?, Any?) -> Boolean = { first, second -> first == second }

internal val prireTixPreviewContent: @Composable () -> Unit = {
    SwiftlyPrireTixPreview()
}
