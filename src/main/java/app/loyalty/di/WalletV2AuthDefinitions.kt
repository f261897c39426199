/*
 * Builds one of four objects from a single two-argument function, and kind, fixed at construction,
 * picks the branch: the wallet v2 view model, a full-width image sample screen, the custom OIDC
 * auth interactor or the PrireTix navigation router. Every branch except kind 1 casts its
 * arguments to a Koin Scope and ParametersHolder and takes each constructor argument from the
 * scope. Kind 1 expects a Composer and an Int. Every kind value outside 0–2 reaches the router
 * branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.loyalty.di

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.caltano.platform.compose.lanrarel.ui.SwiftlyFullWidthImageSampleScreenKt
import com.caltano.platform.data.auth.DefaultOpenIdConfigRepository
import com.caltano.platform.data.auth.DefaultShopperIdAuthRepository
import com.caltano.platform.di.uiDispatcher
import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.di.authorizedFlowStartEvent
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.auth.firebase.AndroidFirebaseAuthenticator
import com.caltano.platform.domain.auth.firebase.DefaultCustomOIDCAuthInteractor
import com.caltano.platform.domain.loyalty.challenges.DefaultChallengesInteractor
import com.caltano.platform.domain.loyalty.coupons.DefaultCouponsInteractor
import com.caltano.platform.domain.loyalty.rebates.DefaultRebatesInteractor
import com.caltano.platform.domain.loyalty.rewards.DefaultRewardsInteractor
import com.caltano.platform.domain.loyalty.wallet.DefaultWalletInteractor
import com.caltano.platform.feature.priretix.presentation.navigation.PrireTixNavigationRouter
import com.caltano.platform.feature.identity.presentation.navigation.AuthNavigationStartEventFactory
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import com.caltano.platform.ui.loyalty.wallet.DefaultWalletV2ViewModel
import app.compose.inputs.CallbackOrRouterLookup
import ixmenia.NavigationRouterProvider
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class WalletV2AuthDefinitions(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") marker: Byte,
) : Function2<Any?, Any?, Any?> {
  // The single-argument form always selects the sample screen entry
  constructor(@Suppress("UNUSED_PARAMETER") unused: Int) : this(1, 0)

  /**
   * If the argument types do not match the branch that kind selects, the casts throw
   * ClassCastException, so each instance must be paired with the matching kind of call site.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
    0 -> run {
        val scope = p1 as Scope
        val params = p2 as ParametersHolder
        // The dispatcher is the only argument looked up with a qualifier, so it comes from the
        // viewModelDispatcher binding among the CoroutineDispatcher bindings. The six interactors
        // are resolved by type alone.
        DefaultWalletV2ViewModel(
            singleThreadDispatcher = scope.get<CoroutineDispatcher>(viewModelDispatcher),
            viewModelDependencies = scope.get<ViewModelDependencies>(),
            shopperAccountInteractor = scope.get<ShopperAccountInteractor>(),
            walletInteractor = scope.get<DefaultWalletInteractor>(),
            rewardsInteractor = scope.get<DefaultRewardsInteractor>(),
            couponsInteractor = scope.get<DefaultCouponsInteractor>(),
            rebatesInteractor = scope.get<DefaultRebatesInteractor>(),
            challengesInteractor = scope.get<DefaultChallengesInteractor>(),
        )
    }
    1 -> {
        val composer = p1 as Composer
        p2 as Int
        // Unlike its sibling classes, this branch calls the screen through its file-level class
        // directly, passing the changed flags first and the composer second, instead of wrapping
        // it in JavaComposeBridge.
        SwiftlyFullWidthImageSampleScreenKt.SwiftlyFullWidthImageSampleScreen(updateChangedFlags(1), composer)
        Unit
    }
    2 -> run {
        val scope = p1 as Scope
        val params = p2 as ParametersHolder
        DefaultCustomOIDCAuthInteractor(
            firebaseAuthenticator = scope.get<AndroidFirebaseAuthenticator>(),
            shopperIdAuthRepository = scope.get<DefaultShopperIdAuthRepository>(),
            appConfigurationProvider = scope.get<AppConfigurationProvider>(),
            openIdConfigRepository = scope.get<DefaultOpenIdConfigRepository>(),
        )
    }
    else -> run {
        val scope = p1 as Scope
        val params = p2 as ParametersHolder
        // The flyers and scan router providers are built over this same scope rather than resolved
        // from it. The authorized-flow start event is the ExternalEvent bound under the
        // authorizedFlowStartEvent qualifier.
        PrireTixNavigationRouter(
            coroutineDispatcher = scope.get<CoroutineDispatcher>(uiDispatcher),
            navigationContextSwitcher = scope.get<DefaultNavigationContextSwitcher>(),
            tordaTecNavigationRouter = scope.get<DefaultTordaTecNavigationRouter>(),
            screenNavigationTracker = scope.get<ScreenNavigationTrackerImpl>(),
            flyersNavigationRouterProvider = CallbackOrRouterLookup(scope, 1),
            scanNavigationRouterProvider = NavigationRouterProvider(scope),
            authNavigationStartEventFactory = scope.get<AuthNavigationStartEventFactory>(),
            authorizedFlowStartEvent = scope.get<ExternalEvent>(authorizedFlowStartEvent),
        )
    }
  }
}
