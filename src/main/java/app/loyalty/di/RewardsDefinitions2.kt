/*
 * Declares addressRewardsModule via createArchitectureDi with two view model factories: the reward
 * list view model and the PrireTix view model. The PrireTix factory composes three child view
 * models (in-store, delivery, pick-up) resolved from the graph, alongside account, session and
 * cart interactors. Each request creates a new instance and performs every get at that moment.
 */
package app.loyalty.di

import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.cart.CartInteractor
import com.caltano.platform.domain.loyalty.rewards.DefaultRewardsInteractor
import com.caltano.platform.feature.apprating.domain.DefaultAppRatingInteractor
import com.caltano.platform.feature.priretix.presentation.DefaultPrireTixViewModel
import com.caltano.platform.feature.priretix.presentation.delivery.PrireTixDeliveryViewModel
import com.caltano.platform.feature.priretix.presentation.instore.PrireTixInStoreViewModel
import com.caltano.platform.feature.priretix.presentation.pickup.PrireTixPickUpViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.loyalty.rewards.list.DefaultRewardListViewModel
import com.caltano.platform.util.SwiftlyNumberFormatter
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Both factories request ShopperAccountInteractor. Whether they receive the same instance depends
 * on whether that type is bound as single or factory.
 */
internal val addressRewardsModule =
    createArchitectureDi(
        viewModels = {
            factory {
                // The app-rating interactor is bound by the DefaultAppRatingInteractor type.
                // Number formatting comes from the injected SwiftlyNumberFormatter.
                DefaultRewardListViewModel(
                    rewardsInteractor = get<DefaultRewardsInteractor>(),
                    appRatingInteractor = get<DefaultAppRatingInteractor>(),
                    shopperAccountInteractor = get<ShopperAccountInteractor>(),
                    singleThreadDispatcher = get<CoroutineDispatcher>(viewModelDispatcher),
                    viewModelDependencies = get<ViewModelDependencies>(),
                    numberFormatter = get<SwiftlyNumberFormatter>(),
                )
            }
            factory {
                // All three child view models are resolved on every creation. If any child binding
                // is missing, Koin throws when this factory runs, not when the module loads.
                DefaultPrireTixViewModel(
                    singleThreadDispatcher = get<CoroutineDispatcher>(viewModelDispatcher),
                    viewModelDependencies = get<ViewModelDependencies>(),
                    inStoreViewModel = get<PrireTixInStoreViewModel>(),
                    deliveryViewModel = get<PrireTixDeliveryViewModel>(),
                    pickUpViewModel = get<PrireTixPickUpViewModel>(),
                    shopperAccountInteractor = get<ShopperAccountInteractor>(),
                    sessionInteractor = get<DefaultSessionInteractor>(),
                    cartInteractor = get<CartInteractor>(),
                )
            }
        },
    )
