package app.cart.koin

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyfulfillmentselector.SwiftlyPrireTixPreviewKt
import com.caltano.platform.di.uiDispatcher
import com.caltano.platform.feature.cart.presentation.navigation.CartFullScreenNavigationRouter
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import com.caltano.platform.util.SystemTimeProvider
import kotlinx.coroutines.CoroutineDispatcher
import androidx.compose.runtime.Composer
import org.koin.core.scope.Scope
import com.caltano.platform.framework.compose.JavaComposeBridge

/**
 * The cart lambdas in the order they stand here: 0 builds the full-screen cart router, 1 gives
 * the system time provider, 2 compares two values and 3 draws the fulfillment preview.
 */
class CartRouterAndPreviewLambda(private val kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // A factory, not a single, so every injection builds a new router bound to the dispatcher
        // qualified by uiDispatcher.
        0 -> with(p1 as Scope) {
            CartFullScreenNavigationRouter(
                dispatcher = get<CoroutineDispatcher>(uiDispatcher),
                navigationContextSwitcher = get<DefaultNavigationContextSwitcher>(),
                screenNavigationTracker = get<ScreenNavigationTrackerImpl>(),
                tordaTecNavigationRouter = get<DefaultTordaTecNavigationRouter>(),
            )
        }
        // SystemTimeProvider is the existing instance; nothing is constructed here.
        1 -> SystemTimeProvider
        2 -> valuesEqual(p1, p2)
        else -> JavaComposeBridge.invoke(prireTixPreviewContent, p1 as Composer, p2 as Int)
    }
}

/**
 * Uses ==, so two nulls count as equal, and null against a value does not.
 */
internal val valuesEqual: (Any?, Any?) -> Boolean = { first, second -> first == second }

internal val prireTixPreviewContent: @Composable () -> Unit = {
    SwiftlyPrireTixPreviewKt.SwiftlyPrireTixPreview(0, currentComposer)
}
