package app.loyalty.di

import com.caltano.platform.ui.loyalty.rewards.AndroidRewardsHistoryViewModel
import com.caltano.platform.ui.loyalty.rewards.history.RewardsHistoryViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

internal val RewardsHistoryDefinitions = module {
    // Lives in the Android ViewModel store, wrapping one history view model resolved at creation.
    viewModel {
        AndroidRewardsHistoryViewModel(
            get<RewardsHistoryViewModel>()
        )
    }
}
