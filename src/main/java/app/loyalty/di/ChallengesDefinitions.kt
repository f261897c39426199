/*
 * Koin module that registers a factory for the vertical challenges list widget composite view
 * model.
 */
package app.loyalty.di

import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.loyalty.rewards.points.DefaultRewardPointsInteractor
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.loyalty.challenges.list.ChallengeListViewModel
import com.caltano.platform.ui.loyalty.challenges.widget.vertical.DefaultChallengesListWidgetCompositeViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.dsl.module

internal val ChallengesDefinitions = module {
    // factory builds a new instance on every resolution, so each requester gets its own view model
    // rather than a shared one.
    factory {
        DefaultChallengesListWidgetCompositeViewModel(
            get<ChallengeListViewModel>(),
            get<CoroutineDispatcher>(viewModelDispatcher),
            get<ViewModelDependencies>(),
            get<DefaultRewardPointsInteractor>()
        )
    }
}
