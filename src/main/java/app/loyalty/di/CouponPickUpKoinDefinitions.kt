/*
 * Declares a Koin module for coupon navigation, the Firebase authenticator and the pick-up view
 * model. Factories build a new object on each request, while the authenticator is held once per
 * container. Every constructor argument is resolved from the same container, so each referenced
 * type must be bound in some loaded module before one of these objects is requested.
 */
package app.loyalty.di

import com.google.firebase.auth.FirebaseAuth
import com.caltano.platform.di.uiDispatcher
import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.auth.firebase.AndroidFirebaseAuthenticator
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.domain.storelocator.LocationPermission
import com.caltano.platform.feature.priretix.presentation.pickup.DefaultPrireTixPickUpViewModel
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultViewModel
import com.caltano.platform.feature.identity.presentation.navigation.AuthNavigationStartEventFactory
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import com.caltano.platform.ui.loyalty.wallet.navigation.coupon.CouponNavigationRouter
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.dsl.module

val couponRedeemOrPickUpKoinDefinitions = module {
    factory {
        // Arguments are positional. The three get<BaseNavigationRouter>() lambdas use no qualifier
        // and resolve only when invoked, while productsNavigationRouterProvider() looks up the
        // products-qualified router in the same deferred way.
        CouponNavigationRouter(
            get<CoroutineDispatcher>(uiDispatcher),
            get<DefaultNavigationContextSwitcher>(),
            get<DefaultTordaTecNavigationRouter>(),
            { get<BaseNavigationRouter>() },
            { get<BaseNavigationRouter>() },
            productsNavigationRouterProvider(),
            { get<BaseNavigationRouter>() },
            get<ScreenNavigationTrackerImpl>(),
            get<AuthNavigationStartEventFactory>()
        )
    }
    // single keeps one authenticator for the container's lifetime; its FirebaseAuth comes from the
    // single declared in fulfillmentAuthKoinDefinitions.
    single {
        AndroidFirebaseAuthenticator(
            get<FirebaseAuth>(),
            get<AppConfigurationProvider>()
        )
    }
    // Named arguments make the order independent of the constructor's; the dispatcher is the one
    // qualified as viewModelDispatcher, not uiDispatcher.
    factory { DefaultPrireTixPickUpViewModel(
        singleThreadDispatcher = get<CoroutineDispatcher>(viewModelDispatcher),
        viewModelDependencies = get<ViewModelDependencies>(),
        userHomeStoreInteractor = get<UserHomeStoreInteractor>(),
        locationPermission = get<LocationPermission>(),
        storeSearchResultViewModel = get<FulfillmentStoreSearchResultViewModel>(),
        shopperAccountInteractor = get<ShopperAccountInteractor>()
    ) }
}
