/*
 * Bundles three unrelated one-argument functions into a single Function1 type, with the integer
 * given at construction fixing which one runs. Case 0 converts a DealsDto into a deal list through
 * DefaultDealsRemoteDataSource. Case 1 fills a Koin Module with factory bindings for the loyalty,
 * wallet, coupon, rebate and challenge view models and a number formatter. Case 2 only checks that
 * its argument is a String, and every other index resets the claim state of a
 * FileAClaimModelState. Because input and result are typed Any?, each case casts its input, and a
 * wrong input type fails with ClassCastException at run time, not at compile time.
 */
package app.cashback.mapping

import org.koin.core.definition.Definition

import com.caltano.platform.feature.deals.data.DefaultDealsRemoteDataSource
import com.caltano.platform.swiftlyservice.loyalty.model.DealsDto
import com.caltano.platform.ui.cashback.claim.ClaimState
import com.caltano.platform.ui.cashback.claim.FileAClaimModelState
import com.caltano.platform.ui.loyalty.challenges.AndroidChallengeDetailsCompositeViewModel
import com.caltano.platform.ui.loyalty.challenges.AndroidChallengeDetailsViewModel
import com.caltano.platform.ui.loyalty.challenges.AndroidChallengeListViewModel
import com.caltano.platform.ui.loyalty.challenges.AndroidChallengesListCompositeViewModel
import com.caltano.platform.ui.loyalty.coupons.AndroidCouponDetailsViewModel
import com.caltano.platform.ui.loyalty.coupons.AndroidCouponsAndRebatesListScreenViewModel
import com.caltano.platform.ui.loyalty.coupons.AndroidCouponsAndRebatesListViewModel
import com.caltano.platform.ui.loyalty.coupons.AndroidCouponsListViewModel
import com.caltano.platform.ui.loyalty.coupons.category.AndroidCouponCategoryCompositeViewModel
import com.caltano.platform.ui.loyalty.coupons.menu.AndroidCouponsCategoriesMenuViewModel
import com.caltano.platform.ui.loyalty.rebates.AndroidRebatesListViewModel
import com.caltano.platform.ui.loyalty.rewards.AndroidRewardDetailsCompositeViewModel
import com.caltano.platform.ui.loyalty.rewards.AndroidRewardListCompositeViewModel
import com.caltano.platform.ui.loyalty.rewards.AndroidRewardListViewModel
import com.caltano.platform.ui.loyalty.rewards.AndroidRewardPointsHistoryDetailsViewModel
import com.caltano.platform.ui.loyalty.rewards.AndroidRewardPointsHistoryViewModel
import com.caltano.platform.ui.loyalty.rewards.AndroidRewardsHistoryViewModel
import com.caltano.platform.ui.loyalty.wallet.AndroidSwiftlyNumberFormatter
import com.caltano.platform.ui.loyalty.wallet.AndroidWalletCompositeViewModel
import com.caltano.platform.ui.loyalty.wallet.AndroidWalletViewModel
import com.caltano.platform.ui.loyalty.wallet.about.AndroidWalletAboutViewModel

import app.di.definitions2.FeatureModuleDefinition
import app.di.definitions2.SplashAndChallengeListFactory
import app.di.definitions2.CodeVerificationAndChallengesFactory
import app.di.definitions2.AndroidCouponDetailsViewModelCompleteShopperAccountDefinition
import app.di.definitions2.AndroidCouponsCategoriesMenuViewModelMiroLorDefinition
import app.di.definitions2.AndroidCouponCategoryCompositeViewModelNoLoyaltyCardDefinition
import app.di.definitions2.AndroidCouponsListViewModelCouponsListDefinition
import app.di.definitions2.AndroidRebatesListViewModelUpdateShopperAccountDefinition
import app.di.definitions2.AccountSettingsViewModelFactory
import app.di.definitions2.PhoneSignInDefinitions
import app.di.definitions2.AppSettingsWalletDefinitions
import app.di.definitions2.NotificationSettingsDefinitions

import app.loyalty.di.RewardsDefinitions
import app.loyalty.di.RewardListDefinitions
import app.loyalty.di.RewardsHistoryDefinitions
import app.loyalty.di.RewardPointsHistoryDefinitions
import app.loyalty.di.WalletDefinitions
import app.loyalty.di.RewardPointsHistoryKoinDefinitions
import app.loyalty.di.ChallengeDetailsKoinDefinitions
import app.loyalty.di.ChallengeCompositeKoinDefinitions

import app.di.modules2.AppDefinitionFactory

import org.koin.core.module.Module

/**
 * Several small lambdas sharing one class; [caseIndex] selects which one [invoke] runs.
 */
class LoyaltyModuleLambda(
    @JvmField val caseIndex: Int,
) : Function1<Any?, Any?> {

    /**
     * Builds a case-0 instance. The data source argument is not kept, since case 0 calls
     * toDealListAlt through the class name and not on an instance.
     */
    constructor(source: DefaultDealsRemoteDataSource) : this(0)

    /**
     * Dispatches on caseIndex, which never changes after construction, so one instance always does
     * the same job. The Any? result is the converted list, Unit, or the copied state, depending on
     * the case.
     */
    override fun invoke(o: Any?): Any? {
        // Any index other than 0, 1 or 2, for example 3 or -1, falls to the else branch and resets
        // the claim state.
        when (caseIndex) {
            // Throws ClassCastException if o is not a DealsDto, and also if o is null, because the
            // cast is to a non-null type.
            0 -> return DefaultDealsRemoteDataSource.toDealListAlt(o as DealsDto)
            // Registration is a side effect on the Module that is passed in; nothing is collected
            // or returned from the bindings.
            1 -> {
                // Koin factory bindings for the Android loyalty and wallet types
                val module = o as Module
                // Each factory call registers a Koin factory, so every request for the type builds
                // a new instance. The cast to Definition<T> cannot check T at run time because of
                // type erasure, so a definition object that produces the wrong type is not caught
                // here and would only surface after resolution.
                module.factory<AndroidWalletCompositeViewModel>(definition = WalletDefinitions(0, 0.toByte()) as Definition<AndroidWalletCompositeViewModel>)
                module.factory<AndroidWalletViewModel>(definition = AppSettingsWalletDefinitions(1) as Definition<AndroidWalletViewModel>)
                module.factory<AndroidWalletAboutViewModel>(definition = FeatureModuleDefinition(1) as Definition<AndroidWalletAboutViewModel>)
                module.factory<AndroidRewardDetailsCompositeViewModel>(definition = RewardsDefinitions(0) as Definition<AndroidRewardDetailsCompositeViewModel>)
                module.factory<AndroidRewardListViewModel>(definition = AppDefinitionFactory(1, 0.toByte()) as Definition<AndroidRewardListViewModel>)
                module.factory<AndroidRewardListCompositeViewModel>(definition = RewardListDefinitions() as Definition<AndroidRewardListCompositeViewModel>)
                module.factory<AndroidRewardsHistoryViewModel>(definition = RewardsHistoryDefinitions() as Definition<AndroidRewardsHistoryViewModel>)
                module.factory<AndroidRewardPointsHistoryViewModel>(definition = RewardPointsHistoryDefinitions() as Definition<AndroidRewardPointsHistoryViewModel>)
                module.factory<AndroidRewardPointsHistoryDetailsViewModel>(definition = RewardPointsHistoryKoinDefinitions(0, 0.toByte()) as Definition<AndroidRewardPointsHistoryDetailsViewModel>)
                module.factory<AndroidChallengeListViewModel>(definition = SplashAndChallengeListFactory(1, 0.toByte()) as Definition<AndroidChallengeListViewModel>)
                module.factory<AndroidChallengeDetailsViewModel>(definition = ChallengeDetailsKoinDefinitions(0) as Definition<AndroidChallengeDetailsViewModel>)
                module.factory<AndroidChallengeDetailsCompositeViewModel>(definition = ChallengeCompositeKoinDefinitions(0, 0.toByte()) as Definition<AndroidChallengeDetailsCompositeViewModel>)
                module.factory<AndroidChallengesListCompositeViewModel>(definition = CodeVerificationAndChallengesFactory(1) as Definition<AndroidChallengesListCompositeViewModel>)
                module.factory<AndroidCouponDetailsViewModel>(definition = AndroidCouponDetailsViewModelCompleteShopperAccountDefinition() as Definition<AndroidCouponDetailsViewModel>)
                module.factory<AndroidCouponsCategoriesMenuViewModel>(definition = AndroidCouponsCategoriesMenuViewModelMiroLorDefinition() as Definition<AndroidCouponsCategoriesMenuViewModel>)
                module.factory<AndroidCouponCategoryCompositeViewModel>(definition = AndroidCouponCategoryCompositeViewModelNoLoyaltyCardDefinition() as Definition<AndroidCouponCategoryCompositeViewModel>)
                module.factory<AndroidCouponsListViewModel>(definition = AndroidCouponsListViewModelCouponsListDefinition() as Definition<AndroidCouponsListViewModel>)
                module.factory<AndroidRebatesListViewModel>(definition = AndroidRebatesListViewModelUpdateShopperAccountDefinition() as Definition<AndroidRebatesListViewModel>)
                module.factory<AndroidCouponsAndRebatesListScreenViewModel>(definition = AccountSettingsViewModelFactory(1, 0.toByte()) as Definition<AndroidCouponsAndRebatesListScreenViewModel>)
                module.factory<AndroidCouponsAndRebatesListViewModel>(definition = PhoneSignInDefinitions(1, 0.toByte()) as Definition<AndroidCouponsAndRebatesListViewModel>)
                // The formatter is bound as a factory like the view models, so each injection
                // point gets its own formatter instance.
                module.factory<AndroidSwiftlyNumberFormatter>(definition = NotificationSettingsDefinitions(1) as Definition<AndroidSwiftlyNumberFormatter>)
                // Unit is returned because the Function1 contract needs a value; the only result
                // of this branch is its effect on the module.
                return Unit
            }
            2 -> {
                // The cast is the whole effect: a non-String or null argument throws
                // ClassCastException, and a String leads straight to Unit with no other work.
                o as String
                return Unit
            }
            else -> {
                // Cashback claim state reset to NotStarted
                val state = o as FileAClaimModelState
                // Only claimState changes. All other fields keep the values they had in state, so a
                // reset never clears entered details.
                return state.copy(claimState = ClaimState.NotStarted)
            }
        }
    }
}
