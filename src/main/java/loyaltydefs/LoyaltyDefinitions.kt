/*
 * Koin definition functions for the loyalty and fulfilment screens: each class is a (Scope,
 * ParametersHolder) -> Any that resolves its constructor arguments from the scope it runs in and
 * returns a new object, and none reads the parameters holder. Classes that serve several
 * definitions branch on the kind given at construction, and any kind not listed falls to the last
 * branch. Navigation routers take the dispatcher qualified as uiDispatcher; every view model here
 * takes the one qualified as viewModelDispatcher.
 */
package loyaltydefs

import app.loyalty.di.productsNavigationRouterProvider
import app.ui.lazy.StickyHeaderOrRouterProvider
import com.google.firebase.auth.FirebaseAuth
import com.caltano.platform.di.uiDispatcher
import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.auth.firebase.AndroidFirebaseAuthenticator
import com.caltano.platform.domain.cart.CartInteractor
import com.caltano.platform.domain.loyalty.challenges.DefaultChallengesInteractor
import com.caltano.platform.domain.loyalty.rebates.DefaultRebatesInteractor
import com.caltano.platform.domain.loyalty.rewards.DefaultRewardsInteractor
import com.caltano.platform.domain.loyalty.rewards.points.DefaultRewardPointsInteractor
import com.caltano.platform.domain.priretix.impl.DefaultShopperAddressInteractor
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.domain.storelocator.CurrentLocationInteractor
import com.caltano.platform.domain.storelocator.LocationPermission
import com.caltano.platform.domain.storelocator.StoreLocatorInteractor
import com.caltano.platform.feature.apprating.domain.DefaultAppRatingInteractor
import com.caltano.platform.feature.identity.presentation.navigation.AuthNavigationStartEventFactory
import com.caltano.platform.feature.priretix.presentation.DefaultPrireTixViewModel
import com.caltano.platform.feature.priretix.presentation.delivery.DefaultPrireTixDeliveryViewModel
import com.caltano.platform.feature.priretix.presentation.delivery.PrireTixDeliveryViewModel
import com.caltano.platform.feature.priretix.presentation.instore.PrireTixInStoreViewModel
import com.caltano.platform.feature.priretix.presentation.pickup.DefaultPrireTixPickUpViewModel
import com.caltano.platform.feature.priretix.presentation.pickup.PrireTixPickUpViewModel
import com.caltano.platform.feature.priretix.presentation.savedaddresses.DefaultInputDeliveryAddressViewModel
import com.caltano.platform.feature.priretix.presentation.savedaddresses.SuggestedDeliveryAddressViewModel
import com.caltano.platform.feature.priretix.presentation.storesearch.DefaultFulfillmentStoreSearchResultViewModel
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultViewModel
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import com.caltano.platform.ui.loyalty.bralevo.BraleVoViewModel
import com.caltano.platform.ui.loyalty.challenges.list.ChallengeListViewModel
import com.caltano.platform.ui.loyalty.challenges.list.DefaultChallengeListViewModel
import com.caltano.platform.ui.loyalty.challenges.navigation.ChallengesNavigationRouter
import com.caltano.platform.ui.loyalty.challenges.widget.vertical.DefaultChallengesListWidgetCompositeViewModel
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListViewModel
import com.caltano.platform.ui.loyalty.coupons.CouponsListViewModel
import com.caltano.platform.ui.loyalty.coupons.DefaultCouponsAndRebatesListScreenCompositeViewModel
import com.caltano.platform.ui.loyalty.coupons.DefaultCouponsAndRebatesListViewModel
import com.caltano.platform.ui.loyalty.cpgoffers.DefaultCpgOfferDetailsViewModel
import com.caltano.platform.ui.loyalty.cpgoffers.DefaultCpgOffersListViewModel
import com.caltano.platform.ui.loyalty.rebates.RebatesListViewModel
import com.caltano.platform.ui.loyalty.rewards.details.DefaultRewardDetailsViewModel
import com.caltano.platform.ui.loyalty.rewards.history.DefaultRewardsHistoryViewModel
import com.caltano.platform.ui.loyalty.rewards.list.DefaultRewardListViewModel
import com.caltano.platform.ui.loyalty.wallet.navigation.coupon.CouponNavigationRouter
import com.caltano.platform.util.SwiftlyNumberFormatter
import com.caltano.platform.util.SystemTimeProvider
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// The loyalty presentation module's definitions (koinmodules/ModuleLambda): each class builds the
// instance that its number (or its only kind) stands for, from the scope it is resolved in.

/** 0: the challenges router, 1: FirebaseAuth, otherwise the delivery view model. */
class ChallengesRouterAuthDeliveryDefinitions(private val kind: Int) : (Scope, ParametersHolder) -> Any {
    /**
     * with(scope) makes each get resolve from the calling scope; Koin's get throws when that scope
     * has no definition for the requested type and qualifier, so a definition fails when it runs
     * if any of its dependencies is unregistered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = with(scope) {
        // kind is fixed per instance, so one instance always builds the same type; for example, an
        // instance made with 2 builds the delivery view model.
        when (kind) {
            // The router also gets a StickyHeaderOrRouterProvider built over this same scope with
            // kind 1.
            0 -> ChallengesNavigationRouter(
                get<CoroutineDispatcher>(uiDispatcher),
                get<DefaultNavigationContextSwitcher>(),
                get<DefaultTordaTecNavigationRouter>(),
                get<ScreenNavigationTrackerImpl>(),
                StickyHeaderOrRouterProvider(this, 1),
                get<AuthNavigationStartEventFactory>(),
            )
            // Kind 1 returns the FirebaseAuth instance from the Firebase SDK, not from the scope,
            // so it needs no other definitions.
            1 -> FirebaseAuth.getInstance()
            else -> DefaultPrireTixDeliveryViewModel(
                singleThreadDispatcher = get<CoroutineDispatcher>(viewModelDispatcher),
                viewModelDependencies = get<ViewModelDependencies>(),
                shopperAddressInteractor = get<DefaultShopperAddressInteractor>(),
                shopperAccountInteractor = get<ShopperAccountInteractor>(),
                storeSearchResultViewModel = get<FulfillmentStoreSearchResultViewModel>(),
                sessionInteractor = get<DefaultSessionInteractor>(),
            )
        }
    }
}

/** 0: the coupons router, 1: the Firebase authenticator, otherwise the pick-up view model. */
class CouponsRouterAuthenticatorPickUpDefinitions(private val kind: Int) : (Scope, ParametersHolder) -> Any {
    /**
     * Same kind scheme as the class above: 0 a router, 1 an authentication object, anything else a
     * fulfilment view model.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = with(scope) {
        when (kind) {
            // The three lambdas each resolve a BaseNavigationRouter from this scope only when
            // invoked, so those lookups happen on use rather than here, while
            // productsNavigationRouterProvider() is called right away.
            0 -> CouponNavigationRouter(
                get<CoroutineDispatcher>(uiDispatcher),
                get<DefaultNavigationContextSwitcher>(),
                get<DefaultTordaTecNavigationRouter>(),
                { get<BaseNavigationRouter>() },
                { get<BaseNavigationRouter>() },
                productsNavigationRouterProvider(),
                { get<BaseNavigationRouter>() },
                get<ScreenNavigationTrackerImpl>(),
                get<AuthNavigationStartEventFactory>(),
            )
            // Kind 1 pairs a FirebaseAuth resolved from the scope, such as the one kind 1 of the
            // class above returns when it is registered for that type, with the app configuration
            // provider.
            1 -> AndroidFirebaseAuthenticator(get<FirebaseAuth>(), get<AppConfigurationProvider>())
            else -> DefaultPrireTixPickUpViewModel(
                singleThreadDispatcher = get<CoroutineDispatcher>(viewModelDispatcher),
                viewModelDependencies = get<ViewModelDependencies>(),
                userHomeStoreInteractor = get<UserHomeStoreInteractor>(),
                locationPermission = get<LocationPermission>(),
                storeSearchResultViewModel = get<FulfillmentStoreSearchResultViewModel>(),
                shopperAccountInteractor = get<ShopperAccountInteractor>(),
            )
        }
    }
}

/** 0: the reward list view model, otherwise the fulfilment selector's view model. */
class RewardListAndPrireTixDefinitions(private val kind: Int) : (Scope, ParametersHolder) -> Any {
    /**
     * Kind 0 builds the reward list view model; any other kind builds the fulfilment selector,
     * whose in-store, delivery and pick-up view models are resolved by interface, so each of those
     * must have its own definition in reach of this scope. Named arguments are still evaluated in
     * the order written.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = with(scope) {
        // Only 0 selects the reward list; negative values also go to the else branch.
        if (kind == 0) {
            DefaultRewardListViewModel(
                rewardsInteractor = get<DefaultRewardsInteractor>(),
                appRatingInteractor = get<DefaultAppRatingInteractor>(),
                shopperAccountInteractor = get<ShopperAccountInteractor>(),
                singleThreadDispatcher = get<CoroutineDispatcher>(viewModelDispatcher),
                viewModelDependencies = get<ViewModelDependencies>(),
                numberFormatter = get<SwiftlyNumberFormatter>(),
            )
        } else {
            // Resolving the fulfilment selector pulls in the delivery and pick-up view models,
            // each of which in turn takes the store search result view model by interface; whether
            // they share one instance depends on how those types are registered.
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
    }
}

/** 0: the CPG offers list view model, otherwise the store search result view model. */
class CpgOffersListAndStoreSearchResultDefinitions(private val kind: Int, @Suppress("UNUSED_PARAMETER") marker: Byte) :
    (Scope, ParametersHolder) -> Any {
    /**
     * 0 gives the CPG offers list view model, and 1, 2 or any other value gives the store search
     * result view model.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = with(scope) {
        if (kind == 0) {
            DefaultCpgOffersListViewModel(
                rebatesInteractor = get<DefaultRebatesInteractor>(),
                sessionInteractor = get<DefaultSessionInteractor>(),
                singleThreadDispatcher = get<CoroutineDispatcher>(viewModelDispatcher),
                viewModelDependencies = get<ViewModelDependencies>(),
            )
        } else {
            // This branch needs seven dependencies; any missing one makes get throw when the
            // definition runs, not when it is registered.
            DefaultFulfillmentStoreSearchResultViewModel(
                singleThreadDispatcher = get<CoroutineDispatcher>(viewModelDispatcher),
                viewModelDependencies = get<ViewModelDependencies>(),
                systemTimeProvider = get<SystemTimeProvider>(),
                storeLocatorInteractor = get<StoreLocatorInteractor>(),
                currentLocationInteractor = get<CurrentLocationInteractor>(),
                userHomeStoreInteractor = get<UserHomeStoreInteractor>(),
                locationPermission = get<LocationPermission>(),
            )
        }
    }
}

/** 0: the CPG offer details view model, otherwise the delivery address input view model. */
class CpgOfferDetailsAndInputAddressDefinitions(private val kind: Int) : (Scope, ParametersHolder) -> Any {
    /**
     * The offer details view model takes the BraleVo view model, so resolving it also builds or
     * fetches whatever definition supplies BraleVoViewModel.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = with(scope) {
        if (kind == 0) {
            DefaultCpgOfferDetailsViewModel(
                braleVoViewModel = get<BraleVoViewModel>(),
                rebatesInteractor = get<DefaultRebatesInteractor>(),
                singleThreadDispatcher = get<CoroutineDispatcher>(viewModelDispatcher),
                viewModelDependencies = get<ViewModelDependencies>(),
            )
        } else {
            // Any non-zero kind builds the delivery address input view model, which takes the
            // suggested delivery address view model by interface.
            DefaultInputDeliveryAddressViewModel(
                singleThreadDispatcher = get<CoroutineDispatcher>(viewModelDispatcher),
                viewModelDependencies = get<ViewModelDependencies>(),
                shopperAddressInteractor = get<DefaultShopperAddressInteractor>(),
                suggestedDeliveryAddressViewModel = get<SuggestedDeliveryAddressViewModel>(),
            )
        }
    }
}

/**
 * Builds the rewards history view model with positional arguments, so they must follow its
 * constructor's order: interactor, dispatcher, dependencies, formatter.
 */
class RewardsHistoryDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = with(scope) {
        DefaultRewardsHistoryViewModel(
            get<DefaultRewardsInteractor>(),
            get<CoroutineDispatcher>(viewModelDispatcher),
            get<ViewModelDependencies>(),
            get<SwiftlyNumberFormatter>(),
        )
    }
}

/**
 * Builds the reward details view model; like the reward list it takes the app rating interactor,
 * here with named arguments.
 */
class RewardDetailsDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = with(scope) {
        DefaultRewardDetailsViewModel(
            interactor = get<DefaultRewardsInteractor>(),
            appRatingInteractor = get<DefaultAppRatingInteractor>(),
            singleThreadDispatcher = get<CoroutineDispatcher>(viewModelDispatcher),
            viewModelDependencies = get<ViewModelDependencies>(),
            shopperAccountInteractor = get<ShopperAccountInteractor>(),
        )
    }
}

/**
 * Builds the combined coupons and rebates list view model from the coupons and rebates list view
 * models, each resolved by interface; arguments are positional, dispatcher first.
 */
class CouponsAndRebatesListDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = with(scope) {
        DefaultCouponsAndRebatesListViewModel(
            get<CoroutineDispatcher>(viewModelDispatcher),
            get<ViewModelDependencies>(),
            get<CouponsListViewModel>(),
            get<RebatesListViewModel>(),
        )
    }
}

/**
 * Builds the screen-level view model around the combined list view model, resolved by its
 * interface, so the definition registered for CouponsAndRebatesListViewModel is resolved before
 * this one is constructed.
 */
class CouponsAndRebatesListScreenDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = with(scope) {
        DefaultCouponsAndRebatesListScreenCompositeViewModel(
            get<CoroutineDispatcher>(viewModelDispatcher),
            get<ViewModelDependencies>(),
            get<CouponsAndRebatesListViewModel>(),
        )
    }
}

/**
 * Builds the challenge list view model, which the widget definition below resolves by interface
 * when it is registered for ChallengeListViewModel.
 */
class ChallengeListDefinitions(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") marker: Byte) :
    (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = with(scope) {
        DefaultChallengeListViewModel(
            challengesInteractor = get<DefaultChallengesInteractor>(),
            shopperAccountInteractor = get<ShopperAccountInteractor>(),
            singleThreadDispatcher = get<CoroutineDispatcher>(viewModelDispatcher),
            viewModelDependencies = get<ViewModelDependencies>(),
        )
    }
}

/**
 * Builds the challenges widget view model; unlike the other view models here, the dispatcher is
 * its second positional argument, after the challenge list view model resolved by interface.
 */
class ChallengesListWidgetDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = with(scope) {
        DefaultChallengesListWidgetCompositeViewModel(
            get<ChallengeListViewModel>(),
            get<CoroutineDispatcher>(viewModelDispatcher),
            get<ViewModelDependencies>(),
            get<DefaultRewardPointsInteractor>(),
        )
    }
}
