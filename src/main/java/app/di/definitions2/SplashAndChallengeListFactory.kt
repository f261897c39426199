/*
 * Builds splash and challenge list objects from a Koin scope, or runs a sample composable, picked
 * by variant. Variant 0 builds the default splash view model from nine scope lookups. Variant 1
 * wraps the challenge list view model in its Android form. Variant 2 draws the sample screen into
 * the Composer passed as the first argument. Any other value only checks the argument types and
 * returns Unit. The Int-only constructor always picks variant 2.
 */
package app.di.definitions2

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.caltano.platform.compose.lanrarel.ui.SwiftlyCalreNiaSampleScreenKt
import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.ads.DefaultAdsInteractor
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.DefaultSettingsInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.forceupdate.DefaultForceUpdateInteractor
import com.caltano.platform.feature.identity.presentation.splash.DefaultSplashViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.net.AndroidNetworkConnectivityMonitor
import com.caltano.platform.permissions.MobileSwiftlyPermissionController
import com.caltano.platform.ui.loyalty.challenges.AndroidChallengeListViewModel
import com.caltano.platform.ui.loyalty.challenges.list.ChallengeListViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

class SplashAndChallengeListFactory(
    @JvmField val variant: Int,
    @Suppress("UNUSED_PARAMETER") marker: Byte,
) : Function2<Any?, Any?, Any> {

    // The single-argument form ignores its value and always selects the sample screen.
    constructor(@Suppress("UNUSED_PARAMETER") ignored: Int) : this(2, 0)

    override fun invoke(p1: Any?, p2: Any?): Any {
        return when (variant) {
            0 -> {
                val scope = p1 as Scope
                // The dispatcher comes from the scope under the view model qualifier. All nine
                // types must be defined in the Koin module, or scope.get throws before the view
                // model exists.
                DefaultSplashViewModel(
                    singleThreadDispatcher = scope.get<CoroutineDispatcher>(viewModelDispatcher),
                    viewModelDependencies = scope.get<ViewModelDependencies>(),
                    sessionInteractor = scope.get<DefaultSessionInteractor>(),
                    forceUpdateInteractor = scope.get<DefaultForceUpdateInteractor>(),
                    settingsInteractor = scope.get<DefaultSettingsInteractor>(),
                    shopperAccountInteractor = scope.get<ShopperAccountInteractor>(),
                    permissionController = scope.get<MobileSwiftlyPermissionController>(),
                    networkConnectivityMonitor = scope.get<AndroidNetworkConnectivityMonitor>(),
                    adsInteractor = scope.get<DefaultAdsInteractor>(),
                )
            }
            // The first argument must be a Scope, or the cast throws.
            1 -> AndroidChallengeListViewModel((p1 as Scope).get<ChallengeListViewModel>())
            2 -> {
                // Inside the lambda, currentComposer resolves to the composer the lambda is
                // invoked with. The screen therefore draws into the first argument, with 0 passed
                // as its leading parameter.
                val screen: @Composable () -> Unit = { SwiftlyCalreNiaSampleScreenKt.SwiftlyCalreNiaSampleScreen(0, currentComposer) }
                // Runs the screen with the given composer and forced change flags.
                @Suppress("UNCHECKED_CAST")
                (screen as (Composer, Int) -> Unit)(p1 as Composer, 1)
                Unit
            }
            else -> {
                // These casts throw unless the arguments are a non-null String and a non-null
                // Boolean; the branch then yields Unit.
                p1 as String
                p2 as Boolean
                Unit
            }
        }
    }
}
