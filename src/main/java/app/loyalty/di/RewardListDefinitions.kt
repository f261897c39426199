package app.loyalty.di

import com.caltano.platform.ui.loyalty.rewards.AndroidRewardListCompositeViewModel
import com.caltano.platform.ui.loyalty.rewards.list.RewardListCompositeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

internal val RewardListDefinitions = module {
    // Lives in the Android ViewModel store, wrapping one composite resolved at creation.
    viewModel {
        AndroidRewardListCompositeViewModel(
            get<RewardListCompositeViewModel>()
        )
    }
}
