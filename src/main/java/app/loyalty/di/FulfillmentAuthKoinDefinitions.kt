/*
 * Declares a Koin module for challenge navigation, the FirebaseAuth instance and the delivery view
 * model. The router and the view model are factories, so each request gets a new object with
 * freshly resolved dependencies. FirebaseAuth is a single shared across the container, including
 * with the authenticator declared in couponRedeemOrPickUpKoinDefinitions.
 */
package app.loyalty.di

import com.google.firebase.auth.FirebaseAuth
import com.caltano.platform.di.uiDispatcher
import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.priretix.impl.DefaultShopperAddressInteractor
import com.caltano.platform.feature.priretix.presentation.delivery.DefaultPrireTixDeliveryViewModel
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultViewModel
import com.caltano.platform.feature.identity.presentation.navigation.AuthNavigationStartEventFactory
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState
import com.caltano.platform.ui.loyalty.challenges.navigation.ChallengesNavigationRouter
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.dsl.module
import app.ui.lazy.StickyHeaderOrRouterProvider

val fulfillmentAuthKoinDefinitions = module {
    // Each request builds a new router. The provider resolves the rewards BaseNavigationRouter
    // at call time, not at construction.
    factory {
        // The fifth argument is constructed directly with the current scope instead of being
        // fetched through get, unlike the other five arguments.
        ChallengesNavigationRouter(
            get<CoroutineDispatcher>(uiDispatcher),
            get<DefaultNavigationContextSwitcher>(),
            get<DefaultTordaTecNavigationRouter>(),
            get<ScreenNavigationTrackerImpl>(),
            StickyHeaderOrRouterProvider(this, 1),
            get<AuthNavigationStartEventFactory>()
        )
    }
    // Koin calls FirebaseAuth.getInstance() the first time FirebaseAuth is requested and reuses
    // that result for the rest of the container's lifetime.
    single<FirebaseAuth> { FirebaseAuth.getInstance() }
    factory {
        // Like the pick-up view model, it uses the viewModelDispatcher and a store search result
        // view model. In place of home store and location permission, it takes a shopper address
        // interactor and a session interactor.
        DefaultPrireTixDeliveryViewModel(
            singleThreadDispatcher = get<CoroutineDispatcher>(viewModelDispatcher),
            viewModelDependencies = get<ViewModelDependencies>(),
            shopperAddressInteractor = get<DefaultShopperAddressInteractor>(),
            shopperAccountInteractor = get<ShopperAccountInteractor>(),
            storeSearchResultViewModel = get<FulfillmentStoreSearchResultViewModel>(),
            sessionInteractor = get<DefaultSessionInteractor>()
        )
    }
}

/**
 * The multiple banner's default two-String load callback: it ignores both strings.
 */
internal val multipleBannerFactory = { first: String, second: String ->
}
