/*
 * Provides four two-argument lambdas chosen by id. Id 0 builds a TordaTecToolNavigationRouter from
 * a Koin scope, and id 1 is a composable body that shows a full-size LazyColumn of sample content.
 * Id 2 is an Int-checking no-op. Any other id wraps a scoped view model in
 * AndroidInputDeliveryAddressViewModel. The Koin branches take the scope as the first argument,
 * while the composable branch takes the Composer and its changed flags, and that branch uses the
 * InternalComposeApi opt-in.
 */
@file:OptIn(InternalComposeApi::class)

package app.di.modules3

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import com.caltano.platform.di.uiDispatcher
import com.caltano.platform.feature.priretix.presentation.savedaddresses.InputDeliveryAddressViewModel
import com.caltano.platform.feature.routinglinktool.navigation.TordaTecToolNavigationResult.EmptyNavigationResult
import com.caltano.platform.feature.routinglinktool.navigation.TordaTecToolNavigationRouter
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.priretix.presentation.delivery.AndroidInputDeliveryAddressViewModel
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import kotlinx.coroutines.CoroutineDispatcher
import app.samples.LazyListSampleContent
import org.koin.core.scope.Scope
import com.caltano.platform.framework.compose.JavaComposeBridge

// Groups several definitions; id selects which one runs.
public final class NavigationRouterAndViewModelFactory(
    @JvmField public val id: Int
) : (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (id) {
            0 -> {
                val scope = p1 as Scope
                val switcher = scope.get<DefaultNavigationContextSwitcher>()
                val router = scope.get<DefaultTordaTecNavigationRouter>()
                val tracker = scope.get<ScreenNavigationTrackerImpl>()
                val dispatcher = scope.get<CoroutineDispatcher>(uiDispatcher)
                // The router uses the uiDispatcher-qualified dispatcher, not viewModelDispatcher,
                // and starts with EmptyNavigationResult.
                TordaTecToolNavigationRouter(dispatcher, switcher, router, tracker, EmptyNavigationResult)
            }
            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // When the low two bits of changed equal 2, shouldExecute may skip the group. For
                // example, changed = 6 gives (6 and 3) = 2 and a force bit of 0, while changed = 1
                // sets the force bit and the body runs.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The sample content is stored in the composition so that recompositions reuse
                    // the same instance, and Composer.Empty marks the first pass.
                    var content = composer.rememberedValue()
                    if (content === Composer.Empty) {
                        content = LazyListSampleContent()
                        composer.updateRememberedValue(content)
                    }
                    val listContent = content as LazyListScope.() -> Unit
                    val list: @Composable () -> Unit = { LazyColumn(Modifier.fillMaxSize(), content = listContent) }
                    // The bridge receives the LazyColumn lambda with 0 as its own changed flags.
                    JavaComposeBridge.invoke(list, composer, 0)
                } else {
                    // When the body does not run, skipToGroupEnd must be called so the composer
                    // moves past this group's recorded content.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                p1 as Int
                p2 as Int
                Unit
            }
            else -> {
                val scope = p1 as Scope
                // This branch handles every id above 2 and requires p1 to be a Scope.
                AndroidInputDeliveryAddressViewModel(scope.get<InputDeliveryAddressViewModel>())
            }
        }
    }
}
