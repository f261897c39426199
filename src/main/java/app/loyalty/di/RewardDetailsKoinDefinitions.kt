/*
 * Declares a Koin module with one factory that builds a new reward details view model per request.
 * Its interactors, dispatcher and view model dependencies are resolved from the container.
 */
package app.loyalty.di

import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.loyalty.rewards.DefaultRewardsInteractor
import com.caltano.platform.feature.apprating.domain.DefaultAppRatingInteractor
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.loyalty.rewards.details.DefaultRewardDetailsViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.dsl.module

val rewardDetailsKoinDefinitions = module {
    // The explicit type argument registers the definition under DefaultRewardDetailsViewModel
    // itself, so lookups must name that concrete type.
    factory<DefaultRewardDetailsViewModel> {
        DefaultRewardDetailsViewModel(
            interactor = get<DefaultRewardsInteractor>(),
            appRatingInteractor = get<DefaultAppRatingInteractor>(),
            singleThreadDispatcher = get<CoroutineDispatcher>(viewModelDispatcher),
            viewModelDependencies = get<ViewModelDependencies>(),
            shopperAccountInteractor = get<ShopperAccountInteractor>()
        )
    }
}
