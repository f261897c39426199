/*
 * Renders the fulfillment store search destination for a navigation entry. It reads the
 * fulfillment method and two Boolean flags from the entry's arguments and packs them into
 * FulfillmentStoreSearchScreenArguments. It hands these, with a Koin-provided view model and the
 * router, to SwiftlyScreen, which draws a top search area above the result list. The scope and
 * changed parameters are not used.
 */
package app.priretix.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.navigation.NavBackStackEntry
import com.caltano.platform.compose.priretix.navigation.FulfillmentStoreSearchContent
import com.caltano.platform.compose.priretix.storesearch.PrireTixStoreSearchContent
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchScreenArguments
import com.caltano.platform.framework.compose.JavaComposeBridge
import com.caltano.platform.framework.compose.views.SwiftlyScreen
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.priretix.presentation.storesearch.AndroidFulfillmentStoreSearchScreenViewModel
import com.caltano.platform.ui.priretix.presentation.api.model.FulfillmentMethod
import org.koin.androidx.compose.koinViewModel

// Content of the store search destination: builds the screen arguments from the back stack entry.
class StoreSearchScreenFunction(
    private val router: BaseNavigationRouter,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(
        scope: Any?,
        it: Any?,
        composer: Any?,
        changed: Any?,
    ): Any? {
        // The back stack entry supplies the route arguments. The body runs as a composable under
        // the given composer.
        val entry = it as NavBackStackEntry
        // koinViewModel takes the view model from the current ViewModelStoreOwner, so
        // recomposition reuses the same instance. Bundle.getBoolean returns false for a missing
        // key, so the true fallback for showFlyers applies only when the entry has no arguments
        // bundle at all.
        val content: @Composable () -> Unit = {
            val model = koinViewModel<AndroidFulfillmentStoreSearchScreenViewModel>()
            val arguments = entry.arguments
            var method: FulfillmentMethod? = null
            val string = arguments?.getString("fulfillmentMethod")
            if (string != null) {
                // If the argument is absent or the bundle is null, method stays null.
                method = FulfillmentMethod.fromName(string)
            }
            val showFlyers = entry.arguments?.getBoolean("showFlyers") ?: true
            val searchUserLocation = entry.arguments?.getBoolean("searchUserLocation") ?: false
            // The same FocusRequester and focus flag are kept across recompositions.
            val requester = remember { FocusRequester() }
            val state = remember { mutableStateOf(false) }
            val screenArguments = FulfillmentStoreSearchScreenArguments(method, searchUserLocation, showFlyers)
            SwiftlyScreen(
                model,
                screenArguments,
                router,
                true,
                topContent = { FulfillmentStoreSearchContent(requester, state, it) },
                content = {
                    PrireTixStoreSearchContent(
                        screenViewState = it,
                        storeSearchResultViewModel = model.storeSearchResultViewModel,
                    )
                },
            )
        }
        // The caller's composer is passed on, and the bridge's result is returned as it is.
        return JavaComposeBridge.invoke(content, composer as Composer, 1)
    }
}
