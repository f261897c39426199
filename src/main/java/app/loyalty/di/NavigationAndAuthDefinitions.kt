/*
 * Builds dependency-graph objects and a sample screen behind one two-argument function, and the
 * constructor's kind picks the branch on each call. Kinds 0 and 2, and any value outside 0–2,
 * treat the arguments as a Koin Scope and ParametersHolder and resolve every constructor argument
 * from that scope. Kind 1 treats them as a Compose Composer and an Int and renders a sample
 * screen. Because kind is fixed at construction, one instance always produces the same sort of
 * result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.loyalty.di

import com.caltano.platform.compose.lanrarel.ui.SwiftlyFlagSampleScreen
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.core.view.ViewPropertyAnimatorListenerAdapter
import com.caltano.platform.di.uiDispatcher
import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.auth.firebase.AndroidFirebaseAuthenticator
import com.caltano.platform.domain.auth.firebase.AndroidFirebaseOIDCSignInHandler
import com.caltano.platform.feature.priretix.presentation.savedaddresses.DefaultSuggestedDeliveryAddressViewModel
import com.caltano.platform.feature.loyalty.challenges.ChallengesNavigationStartEvent
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import com.caltano.platform.ui.loyalty.wallet.navigation.rewards.RewardsNavigationResult
import com.caltano.platform.ui.loyalty.wallet.navigation.rewards.RewardsNavigationRouter
import com.caltano.platform.ui.loyalty.wallet.navigation.rewards.RewardsNavigationStartEvent
import com.caltano.platform.ui.loyalty.koin.ChallengesRouterProvider
import app.ui.lazy.StickyHeaderOrRouterProvider
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import com.caltano.platform.framework.compose.JavaComposeBridge

class NavigationAndAuthDefinitions(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") marker: Byte,
) : Function2<Any?, Any?, Any?> {
  // The single-argument form always selects the sample screen entry
  constructor(@Suppress("UNUSED_PARAMETER") unused: Int) : this(1, 0)

  /**
   * If the argument types do not match the branch that kind selects, the first cast throws
   * ClassCastException before anything is resolved from the scope.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
    0 -> run {
        val scope = p1 as Scope
        val params = p2 as ParametersHolder
        // The router starts with a Dismissed result. Through apply, both handlers are registered
        // before the router is returned, so callers never receive it without them.
        RewardsNavigationRouter(
            dispatcher = scope.get<CoroutineDispatcher>(uiDispatcher),
            navigationContextSwitcher = scope.get<DefaultNavigationContextSwitcher>(),
            navigationLinkRouter = scope.get<DefaultTordaTecNavigationRouter>(),
            screenNavigationTracker = scope.get<ScreenNavigationTrackerImpl>(),
            result = RewardsNavigationResult.Dismissed,
        ).apply {
            // Maps the reward-details start event class to a provider built over the same scope,
            // passed as a function returning BaseNavigationRouter.
            registerNavigationHandler(
                RewardsNavigationStartEvent.StartRewardDetails::class,
                StickyHeaderOrRouterProvider(scope, 1) as () -> BaseNavigationRouter,
            )
            registerNavigationHandler(
                ChallengesNavigationStartEvent.StartDetails::class,
                ChallengesRouterProvider(scope),
            )
        }
    }
    1 -> {
        val composer = p1 as Composer
        p2 as Int
        val screen: @Composable () -> Unit = { SwiftlyFlagSampleScreen() }
        // The screen lambda runs through JavaComposeBridge with the caller's composer and the
        // flags from updateChangedFlags(1). The branch returns Unit because a composable gives no
        // value.
        JavaComposeBridge.invoke(screen, composer, updateChangedFlags(1))
        Unit
    }
    2 -> run {
        val scope = p1 as Scope
        val params = p2 as ParametersHolder
        AndroidFirebaseOIDCSignInHandler(
            firebaseAuthenticator = scope.get<AndroidFirebaseAuthenticator>(),
        )
    }
    else -> run {
        val scope = p1 as Scope
        val params = p2 as ParametersHolder
        DefaultSuggestedDeliveryAddressViewModel(
            singleThreadDispatcher = scope.get<CoroutineDispatcher>(viewModelDispatcher),
            viewModelDependencies = scope.get<ViewModelDependencies>(),
        )
    }
  }
}
