@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package koinmodules

import org.koin.core.qualifier._q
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
import com.caltano.platform.feature.priretix.presentation.koin.GetModulesLambdaDefault1
import com.caltano.platform.feature.priretix.presentation.koin.GetModulesLambdaDefault2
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
import com.caltano.platform.ui.loyalty.koin.DeeplinksIntoSetSingleDefault1
import com.caltano.platform.ui.loyalty.koin.DeeplinksIntoSetSingleDefault2
import com.caltano.platform.ui.loyalty.koin.DeeplinksIntoSetSingleDefault3
import com.caltano.platform.ui.loyalty.koin.NavigationIntoSetSingleDefault1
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
import loyaltydefs.BalanceSummaryDefinitions
import loyaltydefs.ChallengeListCompositeDefinitions
import loyaltydefs.ChallengeListDefinitions
import loyaltydefs.ChallengesListWidgetDefinition
import loyaltydefs.ChallengesRouterAuthDeliveryDefinitions
import loyaltydefs.CouponsAndRebatesListDefinition
import loyaltydefs.CouponsAndRebatesListScreenDefinition
import loyaltydefs.CouponsRouterAuthenticatorPickUpDefinitions
import loyaltydefs.CpgOfferDetailsAndInputAddressDefinitions
import loyaltydefs.CpgOffersListAndStoreSearchResultDefinitions
import loyaltydefs.CpgOffersWidgetAndSavedAddressesDefinitions
import loyaltydefs.PhoneKeyAndStoreSearchDefinitions
import loyaltydefs.RebatesListAndInStoreDefinitions
import loyaltydefs.RebatesListCompositeDefinitions
import loyaltydefs.RebatesListCompositeWidgetDefinition
import loyaltydefs.RebatesWidgetDefinitions
import loyaltydefs.BraleVoAndStoreDetailsDefinitions
import loyaltydefs.RewardDetailsCompositeDefinition
import loyaltydefs.RewardDetailsDefinition
import loyaltydefs.RewardListAndPrireTixDefinitions
import app.loyalty.di.RewardPointsHistoryDefinition
import loyaltydefs.RewardPointsHistoryDetailsDefinition
import loyaltydefs.RewardsHistoryDefinition
import loyaltydefs.RewardsRouterSignInSuggestedAddressDefinitions
import loyaltydefs.WalletAboutAndStoreMapDefinitions
import loyaltydefs.WalletCompositeDefinition
import loyaltydefs.WalletRouterDefinition
import loyaltydefs.WalletV2AndFulfillmentRouterDefinitions
import app.loyalty.di.WalletViewModelDefinitions
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import screendefs.ChallengeDetailsDefinitions
import screendefs.CouponsCategoryMenuDefinitions
import app.util.strings.StringIndexAppender
import viewmodeldefs.ChallengeDetailsCompositeDefinitions
import viewmodeldefs.CouponCategoryCompositeDefinitions
import viewmodeldefs.CouponCategoryDefinitions
import viewmodeldefs.CouponDetailsDefinitions
import viewmodeldefs.CouponsListDefinitions
import viewmodeldefs.RewardListCompositeDefinitions
import kotlin.reflect.KClass

/**
 * One function object whose behaviour is fixed by mode. Mode 0 rewrites a code-verification state,
 * mode 2 logs a page index, and modes 1, 3 and any value outside 0 to 4 fill a Koin module. The
 * argument is cast to the type the mode expects, so another type throws ClassCastException, and a
 * null argument throws too because every cast is to a non-null type.
 */
class ModuleLambda(val mode: Int) : (Any?) -> Any? {

    /**
     * Always builds the loyalty presentation variant, mode 1. The provider argument is not kept.
     */
    constructor(provider: AndroidLoyaltyPresentationKoinModuleProvider) : this(1)

    @OptIn(KoinInternalApi::class)
    override fun invoke(o: Any?): Any? {
        return when (mode) {
            // Marks the code verification state as failed with an unauthenticated error
            0 -> {
                // The input must be a code-verification model state. The cast does not accept
                // null.
                val state = o as DefaultCodeVerificationViewModel.CodeVerificationModelState
                // A new exception is built on each call, so its stack trace points here and not at
                // any earlier failure.
                val e = Exception("Unauthenticated")
                // copy replaces only validateCodeError and keeps every other field. The caller's
                // state object is not modified; the result is a separate instance.
                state.copy(validateCodeError = PhoneAuthInteractor.ValidateCodeError.GenericError(e))
            }
            // Loyalty presentation definitions
            1 -> {
                // The argument must be the Koin module being declared. Every registration below is
                // added to it.
                val module = o as Module
                val phoneValroVanDefinition = PhoneKeyAndStoreSearchDefinitions(0, 0.toByte())
                // All definitions in this branch use the root scope qualifier, so they resolve
                // from the global scope and not from a scoped one.
                val rootScope = _q("_root_")
                // Here kind is Factory and kind1 is Singleton. The fulfillment branch at the end
                // swaps these names, so check which one a copied line uses.
                val kind = Kind.Factory
                // One empty list is shared by every definition. Each bean answers only to its
                // primary class, so resolving it by a supertype or an interface it implements will
                // not find it.
                val secondaryTypes = emptyList<KClass<*>>()
                // Factory kind gives a new PhoneValroVanViewModel on every request.
                val definition = BeanDefinition(rootScope, PhoneValroVanViewModel::class, null, phoneValroVanDefinition, kind, secondaryTypes)
                val factory = FactoryInstanceFactory(definition)
                module.indexPrimaryType(factory)

                val qualifier = navigationContextHandlers
                // The handler set's qualifier goes into the definition object. The
                // BeanDefinition's own qualifier stays null, so the handler is indexed under its
                // own class.
                val walletContextHandlerDefinition = NavigationIntoSetSingleDefault1(qualifier)
                val kind1 = Kind.Singleton
                val definition1 = BeanDefinition(rootScope, WalletNavigationContextHandler::class, null, walletContextHandlerDefinition, kind1, secondaryTypes)
                val factory1 = SingleInstanceFactory(definition1)
                // Definitions built with a set qualifier are indexed through ModuleBinder, not
                // indexPrimaryType. New set entries in this file follow the same path.
                ModuleBinder.registerSingle(module, factory1, factory1, module, "module")

                val walletRouterQualifier = walletNavigationRouter
                val walletRouterDefinition = WalletRouterDefinition()
                // Four routers are registered with the same class, BaseNavigationRouter, and
                // differ only by qualifier. Koin keys a mapping by class, qualifier and scope. If
                // two of them had the same or a null qualifier, the later one would replace the
                // earlier one in this module's mapping.
                val definition2 = BeanDefinition(rootScope, BaseNavigationRouter::class, walletRouterQualifier, walletRouterDefinition, kind, secondaryTypes)
                val factory2 = FactoryInstanceFactory(definition2)
                module.indexPrimaryType(factory2)

                val challengesRouterQualifier = challengesNavigationRouter
                // Several definition classes here are constructed with a different number for each
                // bound type. For example, ChallengesRouterAuthDeliveryDefinitions gets 0 for the
                // challenges router, 1 for FirebaseAuth in mode 3 and 3 for the delivery view
                // model. Keep each number with its type when lines are moved or copied.
                val challengesRouterDefinition = ChallengesRouterAuthDeliveryDefinitions(0)
                val definition3 = BeanDefinition(rootScope, BaseNavigationRouter::class, challengesRouterQualifier, challengesRouterDefinition, kind, secondaryTypes)
                val factory3 = FactoryInstanceFactory(definition3)
                module.indexPrimaryType(factory3)

                val qualifier1 = couponsNavigationRouter
                val couponsRouterDefinition = CouponsRouterAuthenticatorPickUpDefinitions(0)
                val definition4 = BeanDefinition(rootScope, BaseNavigationRouter::class, qualifier1, couponsRouterDefinition, kind, secondaryTypes)
                val factory4 = FactoryInstanceFactory(definition4)
                module.indexPrimaryType(factory4)

                val qualifier2 = rewardsNavigationRouter
                // RewardsRouterSignInSuggestedAddressDefinitions follows the same pairing: 0 for
                // this router, 2 for the OIDC sign-in handler and 3 for the suggested-address view
                // model.
                val rewardsRouterDefinition = RewardsRouterSignInSuggestedAddressDefinitions(0, 0.toByte())
                val definition5 = BeanDefinition(rootScope, BaseNavigationRouter::class, qualifier2, rewardsRouterDefinition, kind, secondaryTypes)
                val factory5 = FactoryInstanceFactory(definition5)
                module.indexPrimaryType(factory5)

                val qualifier3 = tordaTecHandler
                // The three routing-link handlers share the tordaTecHandler qualifier. It is
                // passed only to their definition objects, and each handler still gets its own key
                // through its own class.
                val loyaltyLinkDefinition = DeeplinksIntoSetSingleDefault1(qualifier3)
                val definition6 = BeanDefinition(rootScope, LoyaltyTordaTecHandler::class, null, loyaltyLinkDefinition, kind1, secondaryTypes)
                // Singleton kind means one handler instance is created on first request and shared
                // by every later resolver.
                val factory6 = SingleInstanceFactory(definition6)
                ModuleBinder.registerSingle(module, factory6, factory6, module, "module")

                val couponHomeLinkDefinition = DeeplinksIntoSetSingleDefault2(qualifier3)
                val definition7 = BeanDefinition(rootScope, CouponHomeTordaTecHandler::class, null, couponHomeLinkDefinition, kind1, secondaryTypes)
                val factory7 = SingleInstanceFactory(definition7)
                ModuleBinder.registerSingle(module, factory7, factory7, module, "module")

                val challengesHomeLinkDefinition = DeeplinksIntoSetSingleDefault3(qualifier3)
                val definition8 = BeanDefinition(rootScope, ChallengesHomeTordaTecHandler::class, null, challengesHomeLinkDefinition, kind1, secondaryTypes)
                val factory8 = SingleInstanceFactory(definition8)
                ModuleBinder.registerSingle(module, factory8, factory8, module, "module")

                val walletCompositeDefinition = WalletCompositeDefinition()
                val definition9 = BeanDefinition(rootScope, WalletCompositeViewModel::class, null, walletCompositeDefinition, kind, secondaryTypes)
                val factory9 = FactoryInstanceFactory(definition9)
                module.indexPrimaryType(factory9)

                // WalletViewModel and WalletV2ViewModel are separate classes and so separate keys.
                // Both stay resolvable side by side.
                val walletDefinition = WalletViewModelDefinitions(0, 0.toByte())
                val definition10 = BeanDefinition(rootScope, WalletViewModel::class, null, walletDefinition, kind, secondaryTypes)
                val factory10 = FactoryInstanceFactory(definition10)
                module.indexPrimaryType(factory10)

                // The same definition class is given 3 for the fulfillment router in the last
                // branch, which is a different bound type.
                val walletV2Definition = WalletV2AndFulfillmentRouterDefinitions(0, 0.toByte())
                val definition11 = BeanDefinition(rootScope, WalletV2ViewModel::class, null, walletV2Definition, kind, secondaryTypes)
                val factory11 = FactoryInstanceFactory(definition11)
                module.indexPrimaryType(factory11)

                val walletAboutDefinition = WalletAboutAndStoreMapDefinitions(0, 0.toByte())
                val definition12 = BeanDefinition(rootScope, WalletAboutViewModel::class, null, walletAboutDefinition, kind, secondaryTypes)
                val factory12 = FactoryInstanceFactory(definition12)
                module.indexPrimaryType(factory12)

                // Given 0 here for the reward list and 1 for PrireTixViewModel in the
                // fulfillment branch.
                val rewardListDefinition = RewardListAndPrireTixDefinitions(0)
                val definition13 = BeanDefinition(rootScope, RewardListViewModel::class, null, rewardListDefinition, kind, secondaryTypes)
                val factory13 = FactoryInstanceFactory(definition13)
                module.indexPrimaryType(factory13)

                val rewardListCompositeDefinition = RewardListCompositeDefinitions(2, 0.toByte())
                val definition14 = BeanDefinition(rootScope, RewardListCompositeViewModel::class, null, rewardListCompositeDefinition, kind, secondaryTypes)
                val factory14 = FactoryInstanceFactory(definition14)
                module.indexPrimaryType(factory14)

                val rewardsHistoryDefinition = RewardsHistoryDefinition()
                val definition15 = BeanDefinition(rootScope, RewardsHistoryViewModel::class, null, rewardsHistoryDefinition, kind, secondaryTypes)
                val factory15 = FactoryInstanceFactory(definition15)
                module.indexPrimaryType(factory15)

                val rewardDetailsDefinition = RewardDetailsDefinition()
                val definition16 = BeanDefinition(rootScope, RewardDetailsViewModel::class, null, rewardDetailsDefinition, kind, secondaryTypes)
                val factory16 = FactoryInstanceFactory(definition16)
                module.indexPrimaryType(factory16)

                val rewardDetailsCompositeDefinition = RewardDetailsCompositeDefinition()
                val definition17 = BeanDefinition(rootScope, RewardDetailsCompositeViewModel::class, null, rewardDetailsCompositeDefinition, kind, secondaryTypes)
                val factory17 = FactoryInstanceFactory(definition17)
                module.indexPrimaryType(factory17)

                val rewardPointsHistoryDefinition = RewardPointsHistoryDefinition()
                val definition18 = BeanDefinition(rootScope, RewardPointsHistoryViewModel::class, null, rewardPointsHistoryDefinition, kind, secondaryTypes)
                val factory18 = FactoryInstanceFactory(definition18)
                module.indexPrimaryType(factory18)

                val rewardPointsHistoryDetailsDefinition = RewardPointsHistoryDetailsDefinition()
                val definition19 = BeanDefinition(rootScope, RewardPointsHistoryDetailsViewModel::class, null, rewardPointsHistoryDetailsDefinition, kind, secondaryTypes)
                val factory19 = FactoryInstanceFactory(definition19)
                module.indexPrimaryType(factory19)

                val balanceSummaryDefinition = BalanceSummaryDefinitions(0)
                val definition20 = BeanDefinition(rootScope, BalanceSummaryWidgetCompositeViewModel::class, null, balanceSummaryDefinition, kind, secondaryTypes)
                val factory20 = FactoryInstanceFactory(definition20)
                module.indexPrimaryType(factory20)

                val couponsListDefinition = CouponsListDefinitions(1, 0.toByte())
                val definition21 = BeanDefinition(rootScope, CouponsListViewModel::class, null, couponsListDefinition, kind, secondaryTypes)
                val factory21 = FactoryInstanceFactory(definition21)
                module.indexPrimaryType(factory21)

                val couponDetailsDefinition = CouponDetailsDefinitions(2)
                val definition22 = BeanDefinition(rootScope, CouponDetailsViewModel::class, null, couponDetailsDefinition, kind, secondaryTypes)
                val factory22 = FactoryInstanceFactory(definition22)
                module.indexPrimaryType(factory22)

                val couponCategoryDefinition = CouponCategoryDefinitions(2, 0.toByte())
                val definition23 = BeanDefinition(rootScope, CouponCategoryViewModel::class, null, couponCategoryDefinition, kind, secondaryTypes)
                val factory23 = FactoryInstanceFactory(definition23)
                module.indexPrimaryType(factory23)

                val couponCategoryCompositeDefinition = CouponCategoryCompositeDefinitions(2)
                val definition24 = BeanDefinition(rootScope, CouponCategoryCompositeViewModel::class, null, couponCategoryCompositeDefinition, kind, secondaryTypes)
                val factory24 = FactoryInstanceFactory(definition24)
                module.indexPrimaryType(factory24)

                val couponsCategoryMenuDefinition = CouponsCategoryMenuDefinitions(1, 0.toByte())
                val definition25 = BeanDefinition(rootScope, CouponsCategoryMenuViewModel::class, null, couponsCategoryMenuDefinition, kind, secondaryTypes)
                val factory25 = FactoryInstanceFactory(definition25)
                module.indexPrimaryType(factory25)

                val couponsAndRebatesListDefinition = CouponsAndRebatesListDefinition()
                val definition26 = BeanDefinition(rootScope, CouponsAndRebatesListViewModel::class, null, couponsAndRebatesListDefinition, kind, secondaryTypes)
                val factory26 = FactoryInstanceFactory(definition26)
                module.indexPrimaryType(factory26)

                val couponsAndRebatesListScreenDefinition = CouponsAndRebatesListScreenDefinition()
                val definition27 = BeanDefinition(rootScope, CouponsAndRebatesListScreenViewModel::class, null, couponsAndRebatesListScreenDefinition, kind, secondaryTypes)
                val factory27 = FactoryInstanceFactory(definition27)
                module.indexPrimaryType(factory27)

                // Given 0 here and 2 for PrireTixInStoreViewModel. The pairing rule
                // stated for the routers applies.
                val rebatesListDefinition = RebatesListAndInStoreDefinitions(0)
                val definition28 = BeanDefinition(rootScope, RebatesListViewModel::class, null, rebatesListDefinition, kind, secondaryTypes)
                val factory28 = FactoryInstanceFactory(definition28)
                module.indexPrimaryType(factory28)

                val rebatesListCompositeDefinition = RebatesListCompositeDefinitions(0)
                val definition29 = BeanDefinition(rootScope, RebatesListCompositeViewModel::class, null, rebatesListCompositeDefinition, kind, secondaryTypes)
                val factory29 = FactoryInstanceFactory(definition29)
                module.indexPrimaryType(factory29)

                val rebatesWidgetDefinition = RebatesWidgetDefinitions(0, 0.toByte())
                val definition30 = BeanDefinition(rootScope, RebatesWidgetViewModel::class, null, rebatesWidgetDefinition, kind, secondaryTypes)
                val factory30 = FactoryInstanceFactory(definition30)
                module.indexPrimaryType(factory30)

                val rebatesListCompositeWidgetDefinition = RebatesListCompositeWidgetDefinition()
                val definition31 = BeanDefinition(rootScope, RebatesListCompositeWidgetViewModel::class, null, rebatesListCompositeWidgetDefinition, kind, secondaryTypes)
                val factory31 = FactoryInstanceFactory(definition31)
                module.indexPrimaryType(factory31)

                val challengeListDefinition = ChallengeListDefinitions(0, 0.toByte())
                val definition32 = BeanDefinition(rootScope, ChallengeListViewModel::class, null, challengeListDefinition, kind, secondaryTypes)
                val factory32 = FactoryInstanceFactory(definition32)
                module.indexPrimaryType(factory32)

                val challengeListCompositeDefinition = ChallengeListCompositeDefinitions(0, 0.toByte())
                val definition33 = BeanDefinition(rootScope, ChallengeListCompositeViewModel::class, null, challengeListCompositeDefinition, kind, secondaryTypes)
                val factory33 = FactoryInstanceFactory(definition33)
                module.indexPrimaryType(factory33)

                val challengesListWidgetDefinition = ChallengesListWidgetDefinition()
                val definition34 = BeanDefinition(rootScope, ChallengesListWidgetCompositeViewModel::class, null, challengesListWidgetDefinition, kind, secondaryTypes)
                val factory34 = FactoryInstanceFactory(definition34)
                module.indexPrimaryType(factory34)

                val challengeDetailsDefinition = ChallengeDetailsDefinitions(1, 0.toByte())
                val definition35 = BeanDefinition(rootScope, ChallengeDetailsViewModel::class, null, challengeDetailsDefinition, kind, secondaryTypes)
                val factory35 = FactoryInstanceFactory(definition35)
                module.indexPrimaryType(factory35)

                val challengeDetailsCompositeDefinition = ChallengeDetailsCompositeDefinitions(2, 0.toByte())
                val definition36 = BeanDefinition(rootScope, ChallengeDetailsCompositeViewModel::class, null, challengeDetailsCompositeDefinition, kind, secondaryTypes)
                val factory36 = FactoryInstanceFactory(definition36)
                module.indexPrimaryType(factory36)

                // Given 0 here and 2 for StoreDetailsViewModelV2 in the fulfillment branch.
                val braleVoDefinition = BraleVoAndStoreDetailsDefinitions(0, 0.toByte())
                val definition37 = BeanDefinition(rootScope, BraleVoViewModel::class, null, braleVoDefinition, kind, secondaryTypes)
                val factory37 = FactoryInstanceFactory(definition37)
                module.indexPrimaryType(factory37)

                // Given 0 here and 3 for FulfillmentStoreSearchResultViewModel in the fulfillment
                // branch.
                val cpgOffersListDefinition = CpgOffersListAndStoreSearchResultDefinitions(0, 0.toByte())
                val definition38 = BeanDefinition(rootScope, CpgOffersListViewModel::class, null, cpgOffersListDefinition, kind, secondaryTypes)
                val factory38 = FactoryInstanceFactory(definition38)
                module.indexPrimaryType(factory38)

                val cpgOfferDetailsDefinition = CpgOfferDetailsAndInputAddressDefinitions(0)
                val definition39 = BeanDefinition(rootScope, CpgOfferDetailsViewModel::class, null, cpgOfferDetailsDefinition, kind, secondaryTypes)
                val factory39 = FactoryInstanceFactory(definition39)
                module.indexPrimaryType(factory39)

                val cpgOffersWidgetDefinition = CpgOffersWidgetAndSavedAddressesDefinitions(0)
                val definition40 = BeanDefinition(rootScope, CpgOffersListCompositeWidgetViewModel::class, null, cpgOffersWidgetDefinition, kind, secondaryTypes)
                val factory40 = FactoryInstanceFactory(definition40)
                module.indexPrimaryType(factory40)
                // Registration only mutates the module. The branch returns Unit, not the module.
                Unit
            }
            // Logs pager position changes at debug level
            2 -> {
                // The argument must be a non-null Int. A null or any other type throws before
                // anything is logged.
                val intValue = o as Int
                // The logger is read once so the tag, the config and processLog all come from the
                // same instance.
                val log = logger
                // The message is built before the severity check, so it is built even when the log
                // line is then dropped.
                val message = StringIndexAppender.append(intValue, "Page changed -> ").toString()
                val tag = log.tag
                val severity = Severity.Debug
                // Kermit severities are ordered from Verbose through Assert. With minSeverity at
                // Info or above, this Debug line is skipped; with Verbose or Debug it is written.
                if (log.config.minSeverity <= severity) {
                    // No throwable is attached; only the message and tag reach the log writers.
                    log.processLog(severity = severity, tag = tag, throwable = null, message = message)
                }
                Unit
            }
            // Android Firebase authentication definitions
            3 -> {
                // Every definition in this branch is a Singleton. Each auth component is created
                // once and shared by all resolvers.
                val module = o as Module
                val firebaseAuthDefinition = ChallengesRouterAuthDeliveryDefinitions(1)
                val rootScope = _q("_root_")
                val kind = Kind.Singleton
                val secondaryTypes = emptyList<KClass<*>>()
                // FirebaseAuth is bound by its own class with no qualifier, so any other
                // unqualified FirebaseAuth definition loaded with this module shares its key.
                val definition = BeanDefinition(rootScope, FirebaseAuth::class, null, firebaseAuthDefinition, kind, secondaryTypes)
                val factory = SingleInstanceFactory(definition)
                module.indexPrimaryType(factory)

                // Given 1 here for the authenticator, 0 for the coupons router and 2 for the
                // pick-up view model. The number must stay paired with its type.
                val authenticatorDefinition = CouponsRouterAuthenticatorPickUpDefinitions(1)
                val definition1 = BeanDefinition(rootScope, AndroidFirebaseAuthenticator::class, null, authenticatorDefinition, kind, secondaryTypes)
                val factory1 = SingleInstanceFactory(definition1)
                module.indexPrimaryType(factory1)

                val signInHandlerDefinition = RewardsRouterSignInSuggestedAddressDefinitions(2, 0.toByte())
                // Bound only to its concrete class, so code that asks for a supertype of the
                // sign-in handler will not resolve it.
                val definition2 = BeanDefinition(rootScope, AndroidFirebaseOIDCSignInHandler::class, null, signInHandlerDefinition, kind, secondaryTypes)
                val factory2 = SingleInstanceFactory(definition2)
                module.indexPrimaryType(factory2)
                Unit
            }
            4 -> {
                // The cast still throws for null or a non-String argument, even though the value
                // is not used.
                o as String
                Unit
            }
            // Fulfillment selector presentation definitions
            else -> {
                // Reached by every mode other than 0 to 4, for example 5 or -1. All of those
                // register the fulfillment selector definitions.
                val module = o as Module
                val qualifier = navigationContextHandlers
                val contextHandlerDefinition = GetModulesLambdaDefault1(qualifier)
                val rootScope = _q("_root_")
                // In this branch kind is Singleton and kind1 is Factory, the reverse of the
                // loyalty branch.
                val kind = Kind.Singleton
                val secondaryTypes = emptyList<KClass<*>>()
                // The context handler joins the same navigationContextHandlers set as the wallet
                // handler, but under its own class. The two never share a key.
                val definition = BeanDefinition(rootScope, PrireTixNavigationContextHandler::class, null, contextHandlerDefinition, kind, secondaryTypes)
                val factory = SingleInstanceFactory(definition)
                // Set entries go through ModuleBinder, matching the loyalty branch.
                ModuleBinder.registerSingle(module, factory, factory, module, "module")

                val qualifier1 = prireTixNavigationRouter
                val routerDefinition = WalletV2AndFulfillmentRouterDefinitions(3, 0.toByte())
                val kind1 = Kind.Factory
                // This router uses prireTixNavigationRouter, distinct from the four
                // router qualifiers in the loyalty branch. With the same qualifier it would share
                // a key with one of them.
                val definition1 = BeanDefinition(rootScope, BaseNavigationRouter::class, qualifier1, routerDefinition, kind1, secondaryTypes)
                val factory1 = FactoryInstanceFactory(definition1)
                // Factory kind: each request for this router gets a new instance.
                module.indexPrimaryType(factory1)

                val qualifier2 = tordaTecHandler
                // Routing-link contributions use the same tordaTecHandler qualifier as the
                // three loyalty link handlers.
                val tordaTecDefinition = GetModulesLambdaDefault2(qualifier2)
                // This is registered with kind, which is Singleton in this branch, so one
                // PrireTixTordaTecHandler is shared.
                val definition2 = BeanDefinition(rootScope, PrireTixTordaTecHandler::class, null, tordaTecDefinition, kind, secondaryTypes)
                val factory2 = SingleInstanceFactory(definition2)
                ModuleBinder.registerSingle(module, factory2, factory2, module, "module")

                val storeSearchScreenDefinition = PhoneKeyAndStoreSearchDefinitions(3, 0.toByte())
                // The screen and view models below all use kind1, which is Factory here, so each
                // request builds a fresh instance with no state kept from the last one.
                val definition3 = BeanDefinition(rootScope, FulfillmentStoreSearchScreenViewModel::class, null, storeSearchScreenDefinition, kind1, secondaryTypes)
                val factory3 = FactoryInstanceFactory(definition3)
                module.indexPrimaryType(factory3)

                val storeSearchResultDefinition = CpgOffersListAndStoreSearchResultDefinitions(3, 0.toByte())
                val definition4 = BeanDefinition(rootScope, FulfillmentStoreSearchResultViewModel::class, null, storeSearchResultDefinition, kind1, secondaryTypes)
                val factory4 = FactoryInstanceFactory(definition4)
                module.indexPrimaryType(factory4)

                // Given 1 here and 0 for RewardListViewModel in the loyalty branch.
                val selectorDefinition = RewardListAndPrireTixDefinitions(1)
                val definition5 = BeanDefinition(rootScope, PrireTixViewModel::class, null, selectorDefinition, kind1, secondaryTypes)
                val factory5 = FactoryInstanceFactory(definition5)
                module.indexPrimaryType(factory5)

                // Given 2 here and 0 for CpgOfferDetailsViewModel.
                val inputAddressDefinition = CpgOfferDetailsAndInputAddressDefinitions(2)
                val definition6 = BeanDefinition(rootScope, InputDeliveryAddressViewModel::class, null, inputAddressDefinition, kind1, secondaryTypes)
                val factory6 = FactoryInstanceFactory(definition6)
                module.indexPrimaryType(factory6)

                // Given 2 here and 0 for CpgOffersListCompositeWidgetViewModel.
                val savedAddressesDefinition = CpgOffersWidgetAndSavedAddressesDefinitions(2)
                val definition7 = BeanDefinition(rootScope, DeliverySavedAddressesViewModel::class, null, savedAddressesDefinition, kind1, secondaryTypes)
                val factory7 = FactoryInstanceFactory(definition7)
                module.indexPrimaryType(factory7)

                val inStoreDefinition = RebatesListAndInStoreDefinitions(2)
                val definition8 = BeanDefinition(rootScope, PrireTixInStoreViewModel::class, null, inStoreDefinition, kind1, secondaryTypes)
                val factory8 = FactoryInstanceFactory(definition8)
                module.indexPrimaryType(factory8)

                // Given 3 here, after 0 for the challenges router and 1 for FirebaseAuth.
                val deliveryDefinition = ChallengesRouterAuthDeliveryDefinitions(3)
                val definition9 = BeanDefinition(rootScope, PrireTixDeliveryViewModel::class, null, deliveryDefinition, kind1, secondaryTypes)
                val factory9 = FactoryInstanceFactory(definition9)
                module.indexPrimaryType(factory9)

                // Given 2 here, after 0 for the coupons router and 1 for the authenticator.
                val pickUpDefinition = CouponsRouterAuthenticatorPickUpDefinitions(2)
                val definition10 = BeanDefinition(rootScope, PrireTixPickUpViewModel::class, null, pickUpDefinition, kind1, secondaryTypes)
                val factory10 = FactoryInstanceFactory(definition10)
                module.indexPrimaryType(factory10)

                val suggestedAddressDefinition = RewardsRouterSignInSuggestedAddressDefinitions(3, 0.toByte())
                val definition11 = BeanDefinition(rootScope, SuggestedDeliveryAddressViewModel::class, null, suggestedAddressDefinition, kind1, secondaryTypes)
                val factory11 = FactoryInstanceFactory(definition11)
                module.indexPrimaryType(factory11)

                // Given 2 here and 0 for WalletAboutViewModel.
                val storeMapDefinition = WalletAboutAndStoreMapDefinitions(2, 0.toByte())
                val definition12 = BeanDefinition(rootScope, StoreLocatorMapViewModel::class, null, storeMapDefinition, kind1, secondaryTypes)
                val factory12 = FactoryInstanceFactory(definition12)
                module.indexPrimaryType(factory12)

                val storeDetailsDefinition = BraleVoAndStoreDetailsDefinitions(2, 0.toByte())
                val definition13 = BeanDefinition(rootScope, StoreDetailsViewModelV2::class, null, storeDetailsDefinition, kind1, secondaryTypes)
                val factory13 = FactoryInstanceFactory(definition13)
                module.indexPrimaryType(factory13)
                // Like the other registration branches, this returns Unit once every definition is
                // indexed.
                Unit
            }
        }
    }
}
