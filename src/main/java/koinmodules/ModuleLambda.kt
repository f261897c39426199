/*
 * Acts as one function object whose integer mode, fixed at construction, picks one of several
 * unrelated jobs each time it is invoked with a single argument. Mode 0 turns a code verification
 * state into a copy that carries an unauthenticated error. Modes 1 and 3, and every mode not
 * matched otherwise, take a Koin Module and fill it with definitions for loyalty screens, Firebase
 * authentication and fulfillment screens. Mode 2 logs a page index, and mode 4 only takes a
 * String. Each registration builds its definition object once per invoke and captures it in a
 * lambda that Koin runs on each resolution.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package koinmodules

import co.touchlab.kermit.Severity
import com.google.firebase.auth.FirebaseAuth
import com.caltano.platform.di.challengesNavigationRouter
import com.caltano.platform.di.couponsNavigationRouter
import com.caltano.platform.di.prireTixNavigationRouter
import com.caltano.platform.di.navigationContextHandlers
import com.caltano.platform.di.rewardsNavigationRouter
import com.caltano.platform.di.tordaTecHandler
import com.caltano.platform.di.walletNavigationRouter
import com.caltano.platform.domain.auth.PhoneAuthInteractor
import com.caltano.platform.domain.auth.firebase.AndroidFirebaseAuthenticator
import com.caltano.platform.domain.auth.firebase.AndroidFirebaseOIDCSignInHandler
import com.caltano.platform.feature.priretix.presentation.PrireTixViewModel
import com.caltano.platform.feature.priretix.presentation.delivery.PrireTixDeliveryViewModel
import com.caltano.platform.feature.priretix.presentation.instore.PrireTixInStoreViewModel
import com.caltano.platform.feature.priretix.presentation.koin.ContextHandlerFactory
import com.caltano.platform.feature.priretix.presentation.koin.TordaTecHandlerFactory
import com.caltano.platform.feature.priretix.presentation.map.StoreLocatorMapViewModel
import com.caltano.platform.feature.priretix.presentation.navigation.PrireTixNavigationContextHandler
import com.caltano.platform.feature.priretix.presentation.navigation.PrireTixTordaTecHandler
import com.caltano.platform.feature.priretix.presentation.pickup.PrireTixPickUpViewModel
import com.caltano.platform.feature.priretix.presentation.savedaddresses.DeliverySavedAddressesViewModel
import com.caltano.platform.feature.priretix.presentation.savedaddresses.InputDeliveryAddressViewModel
import com.caltano.platform.feature.priretix.presentation.savedaddresses.SuggestedDeliveryAddressViewModel
import com.caltano.platform.feature.priretix.presentation.storedetails.StoreDetailsViewModelV2
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultViewModel
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchScreenViewModel
import com.caltano.platform.feature.identity.presentation.codeverification.DefaultCodeVerificationViewModel
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsCompositeViewModel
import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsViewModel
import com.caltano.platform.ui.loyalty.challenges.list.ChallengeListCompositeViewModel
import com.caltano.platform.ui.loyalty.challenges.list.ChallengeListViewModel
import com.caltano.platform.ui.loyalty.challenges.navigation.ChallengesHomeTordaTecHandler
import com.caltano.platform.ui.loyalty.challenges.widget.vertical.ChallengesListWidgetCompositeViewModel
import com.caltano.platform.ui.loyalty.common.phone.PhoneValroVanViewModel
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListScreenViewModel
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListViewModel
import com.caltano.platform.ui.loyalty.coupons.CouponsListViewModel
import com.caltano.platform.ui.loyalty.coupons.category.CouponCategoryCompositeViewModel
import com.caltano.platform.ui.loyalty.coupons.category.CouponCategoryViewModel
import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsViewModel
import com.caltano.platform.ui.loyalty.coupons.menu.CouponsCategoryMenuViewModel
import com.caltano.platform.ui.loyalty.cpgoffers.CpgOfferDetailsViewModel
import com.caltano.platform.ui.loyalty.cpgoffers.CpgOffersListViewModel
import com.caltano.platform.ui.loyalty.cpgoffers.widget.CpgOffersListCompositeWidgetViewModel
import com.caltano.platform.ui.loyalty.koin.AndroidLoyaltyPresentationKoinModuleProvider
import com.caltano.platform.ui.loyalty.koin.LoyaltyTordaTecHandlerDefinition
import com.caltano.platform.ui.loyalty.koin.CouponHomeTordaTecHandlerDefinition
import com.caltano.platform.ui.loyalty.koin.ChallengesHomeTordaTecHandlerDefinition
import com.caltano.platform.ui.loyalty.koin.WalletNavigationContextHandlerDefinition
import com.caltano.platform.ui.loyalty.navigation.LoyaltyTordaTecHandler
import com.caltano.platform.ui.loyalty.rebates.RebatesListViewModel
import com.caltano.platform.ui.loyalty.rebates.composite.RebatesListCompositeViewModel
import com.caltano.platform.ui.loyalty.rebates.widget.RebatesWidgetViewModel
import com.caltano.platform.ui.loyalty.rebates.widget.vertical.RebatesListCompositeWidgetViewModel
import com.caltano.platform.ui.loyalty.bralevo.BraleVoViewModel
import com.caltano.platform.ui.loyalty.rewards.details.RewardDetailsCompositeViewModel
import com.caltano.platform.ui.loyalty.rewards.details.RewardDetailsViewModel
import com.caltano.platform.ui.loyalty.rewards.history.RewardsHistoryViewModel
import com.caltano.platform.ui.loyalty.rewards.list.RewardListCompositeViewModel
import com.caltano.platform.ui.loyalty.rewards.list.RewardListViewModel
import com.caltano.platform.ui.loyalty.rewards.points.RewardPointsHistoryViewModel
import com.caltano.platform.ui.loyalty.rewards.points.balance.BalanceSummaryWidgetCompositeViewModel
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsViewModel
import com.caltano.platform.ui.loyalty.wallet.WalletCompositeViewModel
import com.caltano.platform.ui.loyalty.wallet.WalletV2ViewModel
import com.caltano.platform.ui.loyalty.wallet.WalletViewModel
import com.caltano.platform.ui.loyalty.wallet.about.WalletAboutViewModel
import com.caltano.platform.ui.loyalty.wallet.navigation.WalletNavigationContextHandler
import com.caltano.platform.ui.loyalty.wallet.navigation.coupon.CouponHomeTordaTecHandler
import com.caltano.platform.util.logger
import app.di2.ModuleBinder
import app.loyalty.di.BalanceSummaryModuleFactory
import app.loyalty.di.ChallengeListModuleFactory
import loyaltydefs.ChallengeListDefinitions
import loyaltydefs.ChallengesListWidgetDefinition
import loyaltydefs.ChallengesRouterAuthDeliveryDefinitions
import loyaltydefs.CouponsAndRebatesListDefinition
import loyaltydefs.CouponsAndRebatesListScreenDefinition
import loyaltydefs.CouponsRouterAuthenticatorPickUpDefinitions
import loyaltydefs.CpgOfferDetailsAndInputAddressDefinitions
import loyaltydefs.CpgOffersListAndStoreSearchResultDefinitions
import app.loyalty.di.ShopperViewModelFactory
import app.loyalty.di.PhoneKeyFulfillmentDefinition
import app.loyalty.di.RebatesTokenStoreViewModelFactory
import app.loyalty.di.RebatesConfigViewModelFactory
import app.loyalty.di.RebatesWidgetComposableFactory
import app.loyalty.di.DebugToolsWidgetFactory
import app.loyalty.di.BraleVoStoreDetailsDefinition
import app.loyalty.di.RewardDetailsModuleFactory
import loyaltydefs.RewardDetailsDefinition
import loyaltydefs.RewardListAndPrireTixDefinitions
import app.loyalty.di.RewardPointsHistoryDefinition
import app.loyalty.di.RewardPointsDetailsDefinition
import loyaltydefs.RewardsHistoryDefinition
import app.loyalty.di.NavigationAndAuthDefinitions
import app.loyalty.di.StoreLocatorMapDefinition
import app.loyalty.di.WalletCompositeDefinitions
import app.loyalty.di.WalletNavigationRouterFactory
import app.loyalty.di.WalletV2AuthDefinitions
import app.loyalty.di.WalletViewModelDefinitions
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import app.koin.modules3.ViewModelFactoryLambda
import app.koin.modules3.NavigationAndCouponsFactory
import app.util.strings.StringIndexAppender
import app.di.ChallengeDefinitions
import app.di.ScannerAndCouponCategoryCompositeDefinition
import app.di.ImageResolverAndCouponCategoryDefinition
import app.di.CameraAndCouponDetailsDefinition
import app.di.ImageAndCouponsListDefinition
import app.di.ScannerRewardsDefinitions
import kotlin.reflect.KClass

/**
 * The mode is kept for the object's lifetime and read on every invoke. Only 0 to 4 have their own
 * branches, so any other value, such as 5 or -1, runs the fulfillment registration in the else
 * branch.
 */
class ModuleLambda(val mode: Int) : (Any?) -> Any? {

    /**
     * The provider argument is not stored or read. An instance built this way always gets mode 1,
     * so invoking it on a Module runs the loyalty presentation registration.
     */
    constructor(provider: AndroidLoyaltyPresentationKoinModuleProvider) : this(1)

    /**
     * The opt-in lets the body use Koin declarations marked KoinInternalApi without a compile-time
     * opt-in error.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(o: Any?): Any? {
        return when (mode) {
            // Marks the code verification state as failed with an unauthenticated error
            0 -> {
                // Mode 0 needs the argument to be a CodeVerificationModelState.
                val state = o as DefaultCodeVerificationViewModel.CodeVerificationModelState
                // A new Exception is built on each call, so its stack trace points here. Its fixed
                // message is the only detail that GenericError carries.
                val e = Exception("Unauthenticated")
                // copy returns a new state in which only validateCodeError is replaced. The state
                // passed in is left unchanged, and the new copy is the value that invoke returns.
                state.copy(validateCodeError = PhoneAuthInteractor.ValidateCodeError.GenericError(e))
            }
            // Loyalty presentation definitions
            1 -> {
                // Every definition in this branch is added to this one Module. The definitions
                // take effect only after the module is loaded into a Koin application.
                val module = o as Module
                // The same definition class is built with 3 in the else branch for
                // FulfillmentStoreSearchScreenViewModel, so the first argument is what tells the
                // two uses apart.
                val phoneValroVanDefinition = PhoneKeyFulfillmentDefinition(0, 0.toByte())
                val rootScope = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                // Factory kind gives a new PhoneValroVanViewModel on every request.
                module.factory<PhoneValroVanViewModel> { (phoneValroVanDefinition)(this, it) as PhoneValroVanViewModel }

                // The qualifier goes only to the definition's constructor. The single below is
                // registered without a qualifier, so its key is the WalletNavigationContextHandler
                // class alone.
                val qualifier = navigationContextHandlers
                val walletContextHandlerDefinition = WalletNavigationContextHandlerDefinition(qualifier)
                val kind1 = Kind.Singleton
                // Definitions built with a set qualifier are indexed through ModuleBinder, not
                // indexPrimaryType. New set entries in this file follow the same path.
                module.single<WalletNavigationContextHandler>(createdAtStart = true) { (walletContextHandlerDefinition)(this, it) as WalletNavigationContextHandler }

                val walletRouterQualifier = walletNavigationRouter
                val walletRouterDefinition = WalletNavigationRouterFactory()
                // All four routers are registered as the same type, BaseNavigationRouter. A caller
                // has to ask with the matching qualifier, for example walletNavigationRouter, and
                // a request without a qualifier matches none of these four.
                module.factory<BaseNavigationRouter>(walletRouterQualifier) { (walletRouterDefinition)(this, it) as BaseNavigationRouter }

                val challengesRouterQualifier = challengesNavigationRouter
                // This class is built with 0 here, with 1 for FirebaseAuth in mode 3 and with 3
                // for PrireTixDeliveryViewModel in the else branch. The cast in each lambda holds
                // every pairing to its registered type.
                val challengesRouterDefinition = ChallengesRouterAuthDeliveryDefinitions(0)
                module.factory<BaseNavigationRouter>(challengesRouterQualifier) { (challengesRouterDefinition)(this, it) as BaseNavigationRouter }

                val qualifier1 = couponsNavigationRouter
                // Built with 0 here, 1 for AndroidFirebaseAuthenticator and 2 for
                // PrireTixPickUpViewModel.
                val couponsRouterDefinition = CouponsRouterAuthenticatorPickUpDefinitions(0)
                module.factory<BaseNavigationRouter>(qualifier1) { (couponsRouterDefinition)(this, it) as BaseNavigationRouter }

                val qualifier2 = rewardsNavigationRouter
                // Built with 0 here, 2 for AndroidFirebaseOIDCSignInHandler and 3 for
                // SuggestedDeliveryAddressViewModel.
                val rewardsRouterDefinition = NavigationAndAuthDefinitions(0, 0.toByte())
                module.factory<BaseNavigationRouter>(qualifier2) { (rewardsRouterDefinition)(this, it) as BaseNavigationRouter }

                val qualifier3 = tordaTecHandler
                // The three routing-link handlers share the tordaTecHandler qualifier. It is
                // passed only to their definition objects, and each handler still gets its own key
                // through its own class.
                val loyaltyLinkDefinition = LoyaltyTordaTecHandlerDefinition(qualifier3)
                // Like the wallet context handler, this single has no qualifier of its own, so its
                // key is its class. All three link handlers are built eagerly and then reused.
                module.single<LoyaltyTordaTecHandler>(createdAtStart = true) { (loyaltyLinkDefinition)(this, it) as LoyaltyTordaTecHandler }

                val couponHomeLinkDefinition = CouponHomeTordaTecHandlerDefinition(qualifier3)
                module.single<CouponHomeTordaTecHandler>(createdAtStart = true) { (couponHomeLinkDefinition)(this, it) as CouponHomeTordaTecHandler }

                val challengesHomeLinkDefinition = ChallengesHomeTordaTecHandlerDefinition(qualifier3)
                module.single<ChallengesHomeTordaTecHandler>(createdAtStart = true) { (challengesHomeLinkDefinition)(this, it) as ChallengesHomeTordaTecHandler }

                val walletCompositeDefinition = WalletCompositeDefinitions()
                // As a factory, each resolution builds a new WalletCompositeViewModel. Nothing
                // here keeps it, so the caller owns its lifetime.
                module.factory<WalletCompositeViewModel> { (walletCompositeDefinition)(this, it) as WalletCompositeViewModel }

                val walletDefinition = WalletViewModelDefinitions(0, 0.toByte())
                // WalletViewModel and WalletV2ViewModel are separate registrations, so code
                // resolving one never gets the other.
                module.factory<WalletViewModel> { (walletDefinition)(this, it) as WalletViewModel }

                val walletV2Definition = WalletV2AuthDefinitions(0, 0.toByte())
                module.factory<WalletV2ViewModel> { (walletV2Definition)(this, it) as WalletV2ViewModel }

                val walletAboutDefinition = StoreLocatorMapDefinition(0, 0.toByte())
                // StoreLocatorMapDefinition gives WalletAboutViewModel with 0 and
                // StoreLocatorMapViewModel with 2 in the else branch.
                module.factory<WalletAboutViewModel> { (walletAboutDefinition)(this, it) as WalletAboutViewModel }

                // Given 0 here for the reward list and 1 for PrireTixViewModel in the
                // fulfillment branch.
                val rewardListDefinition = RewardListAndPrireTixDefinitions(0)
                module.factory<RewardListViewModel> { (rewardListDefinition)(this, it) as RewardListViewModel }

                // A new ScannerRewardsDefinitions is built only to read this property. The lambda
                // below has no cast, so it compiles only because the property's function already
                // returns RewardListCompositeViewModel.
                val rewardListCompositeDefinition = ScannerRewardsDefinitions().rewardListCompositeViewModel
                module.factory<RewardListCompositeViewModel> { (rewardListCompositeDefinition)(this, it) }

                val rewardsHistoryDefinition = RewardsHistoryDefinition()
                module.factory<RewardsHistoryViewModel> { (rewardsHistoryDefinition)(this, it) as RewardsHistoryViewModel }

                val rewardDetailsDefinition = RewardDetailsDefinition()
                // RewardDetailsViewModel and RewardDetailsCompositeViewModel come from different
                // definition classes and are resolved separately.
                module.factory<RewardDetailsViewModel> { (rewardDetailsDefinition)(this, it) as RewardDetailsViewModel }

                val rewardDetailsCompositeDefinition = RewardDetailsModuleFactory()
                module.factory<RewardDetailsCompositeViewModel> { (rewardDetailsCompositeDefinition)(this, it) as RewardDetailsCompositeViewModel }

                val rewardPointsHistoryDefinition = RewardPointsHistoryDefinition()
                module.factory<RewardPointsHistoryViewModel> { (rewardPointsHistoryDefinition)(this, it) as RewardPointsHistoryViewModel }

                val rewardPointsHistoryDetailsDefinition = RewardPointsDetailsDefinition()
                module.factory<RewardPointsHistoryDetailsViewModel> { (rewardPointsHistoryDetailsDefinition)(this, it) as RewardPointsHistoryDetailsViewModel }

                val balanceSummaryDefinition = BalanceSummaryModuleFactory(0)
                // BalanceSummaryModuleFactory is built with 0, and no other branch here builds it.
                module.factory<BalanceSummaryWidgetCompositeViewModel> { (balanceSummaryDefinition)(this, it) as BalanceSummaryWidgetCompositeViewModel }

                val couponsListDefinition = ImageAndCouponsListDefinition(1, 0.toByte())
                // The coupon definitions take varying first arguments: 1 here, 2 for details,
                // category and category composite, and 1 for the menu.
                module.factory<CouponsListViewModel> { (couponsListDefinition)(this, it) as CouponsListViewModel }

                val couponDetailsDefinition = CameraAndCouponDetailsDefinition(2)
                module.factory<CouponDetailsViewModel> { (couponDetailsDefinition)(this, it) as CouponDetailsViewModel }

                val couponCategoryDefinition = ImageResolverAndCouponCategoryDefinition(2, 0.toByte())
                module.factory<CouponCategoryViewModel> { (couponCategoryDefinition)(this, it) as CouponCategoryViewModel }

                val couponCategoryCompositeDefinition = ScannerAndCouponCategoryCompositeDefinition(2)
                module.factory<CouponCategoryCompositeViewModel> { (couponCategoryCompositeDefinition)(this, it) as CouponCategoryCompositeViewModel }

                val couponsCategoryMenuDefinition = NavigationAndCouponsFactory(1, 0.toByte())
                // NavigationAndCouponsFactory comes from the same package as
                // ViewModelFactoryLambda and is built with the same two-argument form.
                module.factory<CouponsCategoryMenuViewModel> { (couponsCategoryMenuDefinition)(this, it) as CouponsCategoryMenuViewModel }

                val couponsAndRebatesListDefinition = CouponsAndRebatesListDefinition()
                module.factory<CouponsAndRebatesListViewModel> { (couponsAndRebatesListDefinition)(this, it) as CouponsAndRebatesListViewModel }

                val couponsAndRebatesListScreenDefinition = CouponsAndRebatesListScreenDefinition()
                module.factory<CouponsAndRebatesListScreenViewModel> { (couponsAndRebatesListScreenDefinition)(this, it) as CouponsAndRebatesListScreenViewModel }

                // Given 0 here and 2 for PrireTixInStoreViewModel. The pairing rule
                // stated for the routers applies.
                val rebatesListDefinition = RebatesTokenStoreViewModelFactory(0)
                // RebatesTokenStoreViewModelFactory gives RebatesListViewModel with 0 and
                // PrireTixInStoreViewModel with 2 in the else branch.
                module.factory<RebatesListViewModel> { (rebatesListDefinition)(this, it) as RebatesListViewModel }

                val rebatesListCompositeDefinition = RebatesConfigViewModelFactory(0)
                module.factory<RebatesListCompositeViewModel> { (rebatesListCompositeDefinition)(this, it) as RebatesListCompositeViewModel }

                val rebatesWidgetDefinition = DebugToolsWidgetFactory(0, 0.toByte())
                // DebugToolsWidgetFactory is given a RebatesWidgetViewModel cast, so whatever it
                // returns for mode 0 must be that type.
                module.factory<RebatesWidgetViewModel> { (rebatesWidgetDefinition)(this, it) as RebatesWidgetViewModel }

                val rebatesListCompositeWidgetDefinition = RebatesWidgetComposableFactory()
                module.factory<RebatesListCompositeWidgetViewModel> { (rebatesListCompositeWidgetDefinition)(this, it) as RebatesListCompositeWidgetViewModel }

                val challengeListDefinition = ChallengeListDefinitions(0, 0.toByte())
                module.factory<ChallengeListViewModel> { (challengeListDefinition)(this, it) as ChallengeListViewModel }

                val challengeListCompositeDefinition = ChallengeListModuleFactory(0, 0.toByte())
                module.factory<ChallengeListCompositeViewModel> { (challengeListCompositeDefinition)(this, it) as ChallengeListCompositeViewModel }

                val challengesListWidgetDefinition = ChallengesListWidgetDefinition()
                module.factory<ChallengesListWidgetCompositeViewModel> { (challengesListWidgetDefinition)(this, it) as ChallengesListWidgetCompositeViewModel }

                val challengeDetailsDefinition = ViewModelFactoryLambda(1, 0.toByte())
                // ViewModelFactoryLambda is built with 1 here and is the only definition from its
                // class in this file.
                module.factory<ChallengeDetailsViewModel> { (challengeDetailsDefinition)(this, it) as ChallengeDetailsViewModel }

                // As with the reward list composite, the property is read from a new
                // ChallengeDefinitions, and the lambda needs no cast because the property already
                // yields ChallengeDetailsCompositeViewModel.
                val challengeDetailsCompositeDefinition = ChallengeDefinitions().challengeDetailsCompositeViewModel
                module.factory<ChallengeDetailsCompositeViewModel> { (challengeDetailsCompositeDefinition)(this, it) }

                val braleVoDefinition = BraleVoStoreDetailsDefinition(0, 0.toByte())
                // BraleVoStoreDetailsDefinition gives BraleVoViewModel with 0 and
                // StoreDetailsViewModelV2 with 2.
                module.factory<BraleVoViewModel> { (braleVoDefinition)(this, it) as BraleVoViewModel }

                val cpgOffersListDefinition = CpgOffersListAndStoreSearchResultDefinitions(0, 0.toByte())
                // CpgOffersListAndStoreSearchResultDefinitions gives CpgOffersListViewModel with 0
                // and FulfillmentStoreSearchResultViewModel with 3.
                module.factory<CpgOffersListViewModel> { (cpgOffersListDefinition)(this, it) as CpgOffersListViewModel }

                val cpgOfferDetailsDefinition = CpgOfferDetailsAndInputAddressDefinitions(0)
                // CpgOfferDetailsAndInputAddressDefinitions gives CpgOfferDetailsViewModel with 0
                // and InputDeliveryAddressViewModel with 2.
                module.factory<CpgOfferDetailsViewModel> { (cpgOfferDetailsDefinition)(this, it) as CpgOfferDetailsViewModel }

                val cpgOffersWidgetDefinition = ShopperViewModelFactory(0)
                // ShopperViewModelFactory gives CpgOffersListCompositeWidgetViewModel with 0 and
                // DeliverySavedAddressesViewModel with 2.
                module.factory<CpgOffersListCompositeWidgetViewModel> { (cpgOffersWidgetDefinition)(this, it) as CpgOffersListCompositeWidgetViewModel }
                // The registration branches return Unit, and the Module passed in carries their
                // result.
                Unit
            }
            // Logs pager position changes at debug level
            2 -> {
                // Mode 2 needs a boxed Int page index, and a null index fails this cast.
                val intValue = o as Int
                val log = logger
                // The message is built before the severity check, so the string is made even when
                // debug output is filtered out.
                val message = StringIndexAppender.append(intValue, "Page changed -> ").toString()
                val tag = log.tag
                val severity = Severity.Debug
                // Kermit orders severities from Verbose up to Assert. With minSeverity at Info,
                // Debug falls below it and nothing is logged, while with minSeverity at Verbose or
                // Debug the message is processed.
                if (log.config.minSeverity <= severity) {
                    // No throwable is attached, so only the tag and the message reach the log.
                    log.processLog(severity = severity, tag = tag, throwable = null, message = message)
                }
                Unit
            }
            // Android Firebase authentication definitions
            3 -> {
                // Mode 3 adds Firebase authentication objects to this Module.
                val module = o as Module
                val firebaseAuthDefinition = ChallengesRouterAuthDeliveryDefinitions(1)
                val rootScope = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Singleton
                val secondaryTypes = emptyList<KClass<*>>()
                // These three are singles without createdAtStart. Each one is built on its first
                // request and that same object is returned afterwards.
                module.single<FirebaseAuth> { (firebaseAuthDefinition)(this, it) as FirebaseAuth }

                val authenticatorDefinition = CouponsRouterAuthenticatorPickUpDefinitions(1)
                module.single<AndroidFirebaseAuthenticator> { (authenticatorDefinition)(this, it) as AndroidFirebaseAuthenticator }

                val signInHandlerDefinition = NavigationAndAuthDefinitions(2, 0.toByte())
                // The sign-in handler has its own class key, so it does not collide with the
                // authenticator registered just above.
                module.single<AndroidFirebaseOIDCSignInHandler> { (signInHandlerDefinition)(this, it) as AndroidFirebaseOIDCSignInHandler }
                Unit
            }
            4 -> {
                // The cast is the only work done. A non-String argument fails it, and a String
                // gives Unit with no other effect.
                o as String
                Unit
            }
            // Fulfillment selector presentation definitions
            else -> {
                // Every mode other than 0 to 4 reaches here and adds the fulfillment definitions
                // to the given Module.
                val module = o as Module
                val qualifier = navigationContextHandlers
                // As with the wallet handler, the qualifier goes into the definition object, and
                // the single below is keyed by class alone.
                val contextHandlerDefinition = ContextHandlerFactory(qualifier)
                val rootScope = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Singleton
                val secondaryTypes = emptyList<KClass<*>>()
                // The context handler joins the same navigationContextHandlers set as the wallet
                // handler, but under its own class. The two never share a key.
                // Set entries go through ModuleBinder, matching the loyalty branch.
                module.single<PrireTixNavigationContextHandler>(createdAtStart = true) { (contextHandlerDefinition)(this, it) as PrireTixNavigationContextHandler }

                val qualifier1 = prireTixNavigationRouter
                // WalletV2AuthDefinitions is built with 3 here and with 0 for WalletV2ViewModel in
                // the loyalty branch.
                val routerDefinition = WalletV2AuthDefinitions(3, 0.toByte())
                val kind1 = Kind.Factory
                // This router uses prireTixNavigationRouter, distinct from the four
                // router qualifiers in the loyalty branch. With the same qualifier it would share
                // a key with one of them.
                // Factory kind: each request for this router gets a new instance.
                module.factory<BaseNavigationRouter>(qualifier1) { (routerDefinition)(this, it) as BaseNavigationRouter }

                val qualifier2 = tordaTecHandler
                // Routing-link contributions use the same tordaTecHandler qualifier as the
                // three loyalty link handlers.
                val tordaTecDefinition = TordaTecHandlerFactory(qualifier2)
                // This is registered with kind, which is Singleton in this branch, so one
                // PrireTixTordaTecHandler is shared.
                module.single<PrireTixTordaTecHandler>(createdAtStart = true) { (tordaTecDefinition)(this, it) as PrireTixTordaTecHandler }

                val storeSearchScreenDefinition = PhoneKeyFulfillmentDefinition(3, 0.toByte())
                // From here on every registration is a factory, so each resolved fulfillment view
                // model is a new object.
                module.factory<FulfillmentStoreSearchScreenViewModel> { (storeSearchScreenDefinition)(this, it) as FulfillmentStoreSearchScreenViewModel }

                val storeSearchResultDefinition = CpgOffersListAndStoreSearchResultDefinitions(3, 0.toByte())
                module.factory<FulfillmentStoreSearchResultViewModel> { (storeSearchResultDefinition)(this, it) as FulfillmentStoreSearchResultViewModel }

                val selectorDefinition = RewardListAndPrireTixDefinitions(1)
                // This is the counterpart of the reward list registration: the same class built
                // with 1, cast to PrireTixViewModel.
                module.factory<PrireTixViewModel> { (selectorDefinition)(this, it) as PrireTixViewModel }

                val inputAddressDefinition = CpgOfferDetailsAndInputAddressDefinitions(2)
                module.factory<InputDeliveryAddressViewModel> { (inputAddressDefinition)(this, it) as InputDeliveryAddressViewModel }

                val savedAddressesDefinition = ShopperViewModelFactory(2)
                module.factory<DeliverySavedAddressesViewModel> { (savedAddressesDefinition)(this, it) as DeliverySavedAddressesViewModel }

                val inStoreDefinition = RebatesTokenStoreViewModelFactory(2)
                // The in-store, delivery and pick-up view models are three separate factories,
                // each keyed by its own class.
                module.factory<PrireTixInStoreViewModel> { (inStoreDefinition)(this, it) as PrireTixInStoreViewModel }

                val deliveryDefinition = ChallengesRouterAuthDeliveryDefinitions(3)
                module.factory<PrireTixDeliveryViewModel> { (deliveryDefinition)(this, it) as PrireTixDeliveryViewModel }

                val pickUpDefinition = CouponsRouterAuthenticatorPickUpDefinitions(2)
                module.factory<PrireTixPickUpViewModel> { (pickUpDefinition)(this, it) as PrireTixPickUpViewModel }

                val suggestedAddressDefinition = NavigationAndAuthDefinitions(3, 0.toByte())
                // Built with 3, this NavigationAndAuthDefinitions is cast to
                // SuggestedDeliveryAddressViewModel.
                module.factory<SuggestedDeliveryAddressViewModel> { (suggestedAddressDefinition)(this, it) as SuggestedDeliveryAddressViewModel }

                val storeMapDefinition = StoreLocatorMapDefinition(2, 0.toByte())
                // Built with 2, this StoreLocatorMapDefinition yields the map view model, not the
                // wallet about screen.
                module.factory<StoreLocatorMapViewModel> { (storeMapDefinition)(this, it) as StoreLocatorMapViewModel }

                val storeDetailsDefinition = BraleVoStoreDetailsDefinition(2, 0.toByte())
                module.factory<StoreDetailsViewModelV2> { (storeDetailsDefinition)(this, it) as StoreDetailsViewModelV2 }
                // Like the other registration branches, this returns Unit once every fulfillment
                // definition is in the Module.
                Unit
            }
        }
    }
}
