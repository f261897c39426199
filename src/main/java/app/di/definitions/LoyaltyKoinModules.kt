/*
 * Declares two Koin modules. The first wires the loyalty features as interactor-over-repository
 * pairs: wallet, coupons, rebates, challenges, rewards, phone, nearby stores and reward points.
 * The second adds the component library's navigation pieces to the framework's shared sets. Every
 * repository and both category multiplexers are single, so all resolvers share one instance and
 * its state, while several interactors are factory and are built fresh on each request.
 * Dependencies resolve through get() only when a definition first runs, so the order of
 * declarations inside a module does not matter. Each interactor that takes a dispatcher asks for
 * the one under the background qualifier.
 */
package app.di.definitions

import com.caltano.platform.compose.lanrarel.koin.navigationEventHandlerQualifier as lanraRelNavigationEventHandlerQualifier
import com.caltano.platform.compose.lanrarel.navigation.LanraRelNavigationContextConfig
import com.caltano.platform.compose.lanrarel.navigation.LanraRelNavigationEventHandler
import com.caltano.platform.data.loyalty.coupons.DefaultCouponsLocalDataSource
import com.caltano.platform.data.loyalty.rebates.InMemoryRebatesLocalDataSource
import com.caltano.platform.data.loyalty.rewards.InMemoryRewardsLocalDataSource
import com.caltano.platform.di.backgroundDispatcher
import com.caltano.platform.di.backgroundScope
import com.caltano.platform.domain.loyalty.challenges.DefaultChallengesInteractor
import com.caltano.platform.domain.loyalty.challenges.DefaultChallengesRepository
import com.caltano.platform.domain.loyalty.challenges.DefaultPendingChallengeActivationStore
import com.caltano.platform.domain.loyalty.common.DefaultPhoneInteractor
import com.caltano.platform.domain.loyalty.coupons.DefaultAllCouponsByCategoryMultiplexer
import com.caltano.platform.domain.loyalty.coupons.DefaultCouponsInteractor
import com.caltano.platform.domain.loyalty.coupons.DefaultCouponsRepository
import com.caltano.platform.domain.loyalty.nearbystores.DefaultNearbyStoresInteractor
import com.caltano.platform.domain.loyalty.nearbystores.DefaultNearbyStoresRepository
import com.caltano.platform.domain.loyalty.rebates.DefaultAllRebatesByCategoryMultiplexer
import com.caltano.platform.domain.loyalty.rebates.DefaultRebatesInteractor
import com.caltano.platform.domain.loyalty.rebates.DefaultRebatesRepository
import com.caltano.platform.domain.loyalty.rewards.DefaultRewardsInteractor
import com.caltano.platform.domain.loyalty.rewards.DefaultRewardsRepository
import com.caltano.platform.domain.loyalty.rewards.points.DefaultRewardPointsInteractor
import com.caltano.platform.domain.loyalty.rewards.points.DefaultRewardPointsRepository
import com.caltano.platform.domain.loyalty.wallet.DefaultWalletInteractor
import com.caltano.platform.domain.loyalty.wallet.DefaultWalletRepository
import com.caltano.platform.domain.loyalty.wallet.WalletRemoteDataSource
import com.caltano.platform.util.koin.getSet
import com.caltano.platform.util.koin.intoSetSingle
import com.caltano.platform.framework.compose.koin.navigationContextConfigQualifier
import com.caltano.platform.framework.compose.koin.navigationEventHandlerQualifier
import com.caltano.platform.framework.compose.navigation.NavigationEventHandler

import org.koin.core.module.Module
import org.koin.dsl.module

val loyaltyKoinModule: Module = module {
    // Wallet
    factory<DefaultWalletInteractor?> {
        DefaultWalletInteractor(
            walletRepository = get(),
            shopperAccountInteractor = get(),
        )
    }
    single<DefaultWalletRepository?> {
        // Arguments go by position, so their order must match the constructor's parameter order,
        // and the explicit type arguments choose which registered source fills each slot.
        DefaultWalletRepository(
            get<WalletRemoteDataSource>(),
            get<InMemoryRewardsLocalDataSource>(),
            get<InMemoryRebatesLocalDataSource>(),
            get<DefaultCouponsLocalDataSource>(),
        )
    }

    // AllCouponsMultiplexer
    single<DefaultAllCouponsByCategoryMultiplexer?> {
        // One multiplexer instance is shared by every definition that resolves it, including the
        // coupons interactor.
        DefaultAllCouponsByCategoryMultiplexer()
    }

    // Coupons
    single<DefaultCouponsInteractor?> {
        // The coupons interactor also takes the rebates interactor, which is a single here, so it
        // shares the same rebates instance as every other resolver. The multiplexer is named by
        // its concrete type, while the other arguments are inferred from the constructor's
        // parameter types.
        DefaultCouponsInteractor(
            dispatcher = get(qualifier = backgroundDispatcher),
            couponsRepository = get(),
            shopperAccountInteractor = get(),
            rebatesInteractor = get(),
            configurationProvider = get(),
            systemTimeProvider = get(),
            allCouponsByCategoryMultiplexer = get<DefaultAllCouponsByCategoryMultiplexer>(),
        )
    }
    single<DefaultCouponsRepository?> {
        DefaultCouponsRepository(
            localDataSource = get(),
            remoteDataSource = get(),
            shopperAccountInteractor = get(),
        )
    }

    // AllRebatesMultiplexer
    single<DefaultAllRebatesByCategoryMultiplexer?> {
        DefaultAllRebatesByCategoryMultiplexer()
    }

    // Rebates
    single<DefaultRebatesInteractor?> {
        // Unlike the coupons interactor, the multiplexer here is filled by inference from the
        // parameter type rather than named explicitly.
        DefaultRebatesInteractor(
            dispatcher = get(qualifier = backgroundDispatcher),
            rebatesRepository = get(),
            shopperAccountInteractor = get(),
            storeStateNameInteractor = get(),
            userHomeStoreInteractor = get(),
            configurationProvider = get(),
            systemTimeProvider = get(),
            allRebatesByCategoryMultiplexer = get(),
        )
    }
    single<DefaultRebatesRepository?> {
        DefaultRebatesRepository(
            remoteDataSource = get(),
            localDataSource = get(),
        )
    }

    // Rewards
    single<DefaultPendingChallengeActivationStore?> { DefaultPendingChallengeActivationStore() }
    // Factory, so each caller gets its own challenges interactor, built over the single challenges
    // repository.
    factory<DefaultChallengesInteractor?> {
        DefaultChallengesInteractor(
            dispatcher = get(qualifier = backgroundDispatcher),
            challengesRepository = get(),
            sessionInteractor = get(),
            shopperAccountInteractor = get(),
        )
    }
    single<DefaultChallengesRepository?> {
        DefaultChallengesRepository(
            remoteDataSource = get(),
            localDataSource = get(),
        )
    }

    // Single, unlike every other interactor from the challenges one to the end of this module, so
    // one rewards interactor and its state are shared by all resolvers.
    single<DefaultRewardsInteractor>{
        DefaultRewardsInteractor(
            rewardsRepository = get(),
            shopperAccountInteractor = get(),
        )
    }
    // Built fresh on each request; along with the shopper account it needs a session interactor
    // and a phone validator.
    factory<DefaultPhoneInteractor>{
        DefaultPhoneInteractor(
            dispatcher = get(qualifier = backgroundDispatcher),
            sessionInteractor = get(),
            shopperAccountInteractor = get(),
            phoneValidator = get(),
        )
    }
    single<DefaultRewardsRepository> {
        DefaultRewardsRepository(
            localDataSource = get(),
            remoteDataSource = get(),
        )
    }

    factory<DefaultNearbyStoresInteractor> {
        DefaultNearbyStoresInteractor(
            dispatcher = get(qualifier = backgroundDispatcher),
            nearbyStoresRepository = get(),
            shopperAccountInteractor = get(),
            rewardIdsMapper = get(),
        )
    }
    single<DefaultNearbyStoresRepository>{
        // Reads from both the challenge and the reward local sources alongside the remote one.
        DefaultNearbyStoresRepository(
            remoteDataSource = get(),
            challengeLocalDataSource = get(),
            rewardLocalDataSource = get(),
        )
    }

    factory<DefaultRewardPointsInteractor> {
        // The repository parameter is filled by type from the constructor's declared parameter
        // type, not by its name.
        DefaultRewardPointsInteractor(
            rewardPointsHistoryRepository = get(),
            shopperAccountInteractor = get(),
        )
    }
    single<DefaultRewardPointsRepository> {
        DefaultRewardPointsRepository(
            remoteDataSource = get()
        )
    }
}

// Contributes the component library's navigation config and event handler to the framework's sets.
val componentLibraryKoinModule: Module = module {
    intoSetSingle<LanraRelNavigationContextConfig>(navigationContextConfigQualifier) {
        LanraRelNavigationContextConfig()
    }
    // Registered under the component library's own qualifier, and added to the framework's set.
    single<NavigationEventHandler>(lanraRelNavigationEventHandlerQualifier, createdAtStart = true) {
        // With createdAtStart, Koin builds this single when the application starts. The also block
        // therefore adds the handler to the framework's event handler set at startup, rather than
        // only once something first requests the handler. Because this is a single, that add runs
        // once per container.
        LanraRelNavigationEventHandler().also { getSet<Any?>(navigationEventHandlerQualifier).add(it) }
    }
}
