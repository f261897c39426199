package app.loyalty.di

import com.caltano.platform.data.cart.impl.DefaultCartRemoteDataSource
import com.caltano.platform.swiftlyservice.shoppingcart.api.ShoppingCartApi
import com.caltano.platform.ui.loyalty.rewards.AndroidRewardPointsHistoryDetailsViewModel
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Single instances live as long as the Koin application. A viewModel entry lives as long as its
 * Android ViewModel owner.
 */
val challengesKoinDefinitions = module {
    single { DefaultCartRemoteDataSource(get<ShoppingCartApi>()) }
    viewModel { AndroidRewardPointsHistoryDetailsViewModel(get<RewardPointsHistoryDetailsViewModel>()) }
}
