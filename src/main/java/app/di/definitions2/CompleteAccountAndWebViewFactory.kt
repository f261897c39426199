/*
 * Builds a complete account view model or a web view navigation router from a Koin scope, or runs
 * a sample bottom sheet composable, picked by variant. Variant 0 wraps the complete shopper
 * account view model in its Android form. Variant 1 invokes the sample screen with the Composer
 * passed as the first argument. Every other variant builds a web view router from four scope
 * lookups and the shared navigation result instance. The Int-only constructor always builds
 * variant 1, so the sample screen path needs no variant number from the caller.
 */
package app.di.definitions2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.caltano.platform.compose.lanrarel.ui.SwiftlyBottomSheetSampleScreen
import com.caltano.platform.di.uiDispatcher
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.AndroidCompleteShopperAccountViewModel
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.CompleteShopperAccountViewModel
import com.caltano.platform.feature.webview.presentation.navigation.WebViewNavigationResult
import com.caltano.platform.feature.webview.presentation.navigation.WebViewNavigationRouter
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

class CompleteAccountAndWebViewFactory(
    @JvmField val variant: Int,
    @Suppress("UNUSED_PARAMETER") marker: Byte,
) : Function2<Any, Any, Any> {

    // The single-argument form ignores its value and always selects the sample screen.
    constructor(@Suppress("UNUSED_PARAMETER") ignored: Int) : this(1, 0)

    override fun invoke(p1: Any, p2: Any): Any {
        return when (variant) {
            // The first argument must be a Scope or the cast throws; the second argument is not
            // read here.
            0 -> AndroidCompleteShopperAccountViewModel((p1 as Scope).get<CompleteShopperAccountViewModel>())
            1 -> {
                // A composable function type is invoked with a Composer and an Int of change
                // flags, so the lambda is cast to that shape to call it outside a composable
                // context.
                val screen: @Composable () -> Unit = { SwiftlyBottomSheetSampleScreen() }
                // Runs the screen with the given composer and forced change flags.
                @Suppress("UNCHECKED_CAST")
                (screen as (Composer, Int) -> Unit)(p1 as Composer, 1)
                // Returning Unit keeps the result a non-null Any, as the Function2 signature
                // requires.
                Unit
            }
            else -> {
                val scope = p1 as Scope
                // The dispatcher is the one under the ui qualifier. The navigation result is the
                // shared instance, not a scope lookup, so every router built here gets that same
                // object.
                WebViewNavigationRouter(
                    scope.get<CoroutineDispatcher>(uiDispatcher),
                    scope.get<DefaultNavigationContextSwitcher>(),
                    scope.get<DefaultTordaTecNavigationRouter>(),
                    scope.get<ScreenNavigationTrackerImpl>(),
                    WebViewNavigationResult.instance,
                )
            }
        }
    }
}
