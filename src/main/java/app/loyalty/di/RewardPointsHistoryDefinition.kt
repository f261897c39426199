/*
 * Creates a DefaultRewardPointsHistoryViewModel from the Koin Scope passed as the first argument.
 * It resolves the points interactor, the dispatcher bound under the viewModelDispatcher qualifier
 * and the shared view-model dependencies. If the first argument is not a Scope, or the second is
 * not a ParametersHolder, the cast throws.
 */
package app.loyalty.di

import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.loyalty.rewards.points.DefaultRewardPointsInteractor
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.loyalty.rewards.points.DefaultRewardPointsHistoryViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RewardPointsHistoryDefinition : Function2<Any?, Any?, Any?> {
  override fun invoke(p1: Any?, p2: Any?): Any? = run {
        val scope = p1 as Scope
        val params = p2 as ParametersHolder
        DefaultRewardPointsHistoryViewModel(
            rewardPointsInteractor = scope.get<DefaultRewardPointsInteractor>(),
            singleThreadDispatcher = scope.get<CoroutineDispatcher>(viewModelDispatcher),
            viewModelDependencies = scope.get<ViewModelDependencies>(),
        )
    }
}
