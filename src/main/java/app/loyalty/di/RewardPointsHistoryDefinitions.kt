package app.loyalty.di

import com.caltano.platform.ui.loyalty.rewards.AndroidRewardPointsHistoryViewModel
import com.caltano.platform.ui.loyalty.rewards.points.RewardPointsHistoryViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

internal val RewardPointsHistoryDefinitions = module {
    // Lives in the Android ViewModel store, wrapping one points-history view model resolved at
    // creation.
    viewModel {
        AndroidRewardPointsHistoryViewModel(
            get<RewardPointsHistoryViewModel>()
        )
    }
}
