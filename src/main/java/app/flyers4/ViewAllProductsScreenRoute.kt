/*
 * Shows the view-all-products screen for a navigation destination. It reads storeId and upcs from
 * the back stack entry's arguments, decodes upcs and splits it on commas, then runs the screen
 * inside a composable given to JavaComposeBridge. The view model is resolved from Koin inside that
 * composable, and the router passed at construction goes straight through to the screen.
 */
package app.flyers4

import androidx.compose.runtime.Composable

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import com.caltano.platform.compose.flyers.allproducts.ViewAllProductsScreen
import com.caltano.platform.flyers.presentation.allproducts.AndroidViewAllProductsViewModel
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.decode
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.androidx.compose.koinViewModel
import com.caltano.platform.framework.compose.JavaComposeBridge

class ViewAllProductsScreenRoute(
    private val router: BaseNavigationRouter,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        flags: Int
    ) {
        // storeId stays null when the argument is missing, and the screen receives that null.
        val storeId = backStackEntry.arguments
            ?.getString("storeId")

        // Without the upcs argument nothing is shown
        val upcsEncoded = backStackEntry.arguments
            ?.getString("upcs") ?: return

        // Decoding happens before the split, so encoded commas also become separators; a value
        // that decodes to "111,222" gives ["111", "222"], and an empty string gives [""].
        val upcsDecoded = upcsEncoded.decode()

        // Parse into list
        val upcsList = upcsDecoded.split(",")
        val content: @Composable () -> Unit = {
            val viewModel: AndroidViewAllProductsViewModel = koinViewModel()

            ViewAllProductsScreen(
                viewModel, upcsList, storeId, router
            )
        }
        JavaComposeBridge.invoke(content, composer, 1)
    }
}
