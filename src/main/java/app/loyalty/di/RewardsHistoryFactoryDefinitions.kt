/*
 * Koin module that binds RewardsHistoryViewModel to DefaultRewardsHistoryViewModel and creates a
 * new one on each request.
 */
package app.loyalty.di

import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.loyalty.rewards.DefaultRewardsInteractor
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.loyalty.rewards.history.DefaultRewardsHistoryViewModel
import com.caltano.platform.ui.loyalty.rewards.history.RewardsHistoryViewModel
import com.caltano.platform.util.SwiftlyNumberFormatter
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.dsl.module

internal val RewardsHistoryFactoryDefinitions = module {
    // View models
    factory<RewardsHistoryViewModel> {
        DefaultRewardsHistoryViewModel(
            get<DefaultRewardsInteractor>(),
            get<CoroutineDispatcher>(viewModelDispatcher),
            get<ViewModelDependencies>(),
            get<SwiftlyNumberFormatter>(),
        )
    }
}
