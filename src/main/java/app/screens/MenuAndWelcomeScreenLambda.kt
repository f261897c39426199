package app.screens

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.compose.support.ViewModelResolver
import com.caltano.platform.feature.identity.compose.navigation.content
import com.caltano.platform.feature.identity.presentation.welcome.AndroidWelcomeViewModel
import com.caltano.platform.feature.identity.presentation.welcome.WelcomeArguments
import com.caltano.platform.feature.storelocator.compose.userscurrentstore.AndroidUsersCurrentStoreView
import com.caltano.platform.framework.compose.views.SwiftlyScreen_NpZTi58
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.ui.loyalty.coupons.menu.AndroidCouponsCategoriesMenuViewModel
import org.koin.androidx.compose.defaultExtras
import org.koin.compose.currentKoinScope
import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function4

// Case 0 shows the current store of the coupon categories menu; any other case shows the welcome screen.
class MenuAndWelcomeScreenLambda(val target: Any?, val caseIndex: Int) : Function4<Any?, Any?, Composer, Int, Unit> {
    /**
     * caseIndex is fixed at construction and picks the branch. target must already hold that
     * case's type, or the cast throws ClassCastException.
     */
    override fun invoke(scope: Any?, state: Any?, composer: Composer, idk: Int) {
        when (caseIndex) {
            0 -> {
                // The cast still requires case 0 to be given an
                // AndroidCouponsCategoriesMenuViewModel, even though the store view below takes
                // only the composer.
                val viewModel = target as AndroidCouponsCategoriesMenuViewModel

                com.caltano.platform.feature.storelocator.compose.userscurrentstore.AndroidUsersCurrentStoreView(composer, 0)
            }
            else -> {
                val router = target as BaseNavigationRouter

                // Resolves the welcome view model from the current Koin scope.
                composer.startReplaceableGroup(-1614864554)
                // Without a ViewModelStoreOwner in the composition, the welcome view model has no
                // store to live in, so this throws IllegalStateException instead of resolving.
                val owner: ViewModelStoreOwner = LocalViewModelStoreOwner.getCurrent(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // The extras and the Koin scope come from the same composition as the owner, and
                // all three go into the one resolve call.
                val extras: CreationExtras = defaultExtras(owner, composer)
                val koinScope: Scope = currentKoinScope(composer)

                SwiftlyScreen_NpZTi58(
                    ViewModelResolver.resolve(owner, AndroidWelcomeViewModel::class, extras, koinScope, composer) as AndroidWelcomeViewModel,
                    WelcomeArguments,
                    router,
                    false,
                    0L,
                    null,
                    null,
                    content,
                    composer,
                    12582912,
                    120
                )
            }
        }
    }
}
