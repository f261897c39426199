/*
 * Registers the loyalty data layer in one Koin module. It covers APIs, remote data sources and
 * in-memory local data sources for wallet, rewards, reward points, rebates, challenges, nearby
 * stores and coupons, plus a store state name source and the route APIs they use. Koin fills each
 * single's constructor arguments when the instance is first requested, so declaration order inside
 * the block does not decide construction order. Five local data sources are built eagerly at
 * startup. Most route APIs come from definition objects that are called with the current scope and
 * parameters, and a no-op string handler is declared after the module.
 */
package app.di.definitions4

import com.caltano.platform.data.loyalty.challenges.DefaultChallengesApi
import com.caltano.platform.data.loyalty.challenges.DefaultChallengesRemoteDataSource
import com.caltano.platform.data.loyalty.challenges.InMemoryChallengesLocalDataSource
import com.caltano.platform.data.loyalty.coupons.DefaultCouponsApi
import com.caltano.platform.data.loyalty.coupons.DefaultCouponsLocalDataSource
import com.caltano.platform.data.loyalty.coupons.DefaultCouponsRemoteDataSource
import com.caltano.platform.data.loyalty.nearbystores.DefaultNearbyStoresApi
import com.caltano.platform.data.loyalty.nearbystores.DefaultNearbyStoresRemoteDataSource
import com.caltano.platform.data.loyalty.nearbystores.InMemoryChallengesChallengeNearbyStoresLocalDataSource
import com.caltano.platform.data.loyalty.koin.ChallengeNearbyStoresSingle
import com.caltano.platform.data.loyalty.koin.ChallengesSingle
import com.caltano.platform.data.loyalty.koin.CouponsSingle
import com.caltano.platform.data.loyalty.koin.RebatesSingle
import com.caltano.platform.data.loyalty.koin.RewardNearbyStoresSingle
import com.caltano.platform.data.loyalty.nearbystores.InMemoryRewardNearbyStoresLocalDataSource
import com.caltano.platform.data.loyalty.rebates.DefaultRebatesRemoteDataSource
import com.caltano.platform.data.loyalty.rebates.InMemoryRebatesLocalDataSource
import com.caltano.platform.data.loyalty.rebates.DefaultRebatesApi
import com.caltano.platform.data.loyalty.rebates.RebatesApi
import com.caltano.platform.data.loyalty.rewards.DefaultRewardIdsMapper
import com.caltano.platform.data.loyalty.rewards.DefaultRewardsApi
import com.caltano.platform.data.loyalty.rewards.DefaultRewardsRemoteDataSource
import com.caltano.platform.data.loyalty.rewards.InMemoryRewardsLocalDataSource
import com.caltano.platform.data.loyalty.rewards.points.DefaultRewardPointsApi
import com.caltano.platform.data.loyalty.rewards.points.DefaultRewardPointsRemoteDataSource
import com.caltano.platform.data.loyalty.storestatename.DefaultStoreStateNameRemoteDataSource
import com.caltano.platform.data.loyalty.wallet.DefaultWalletApi
import com.caltano.platform.data.loyalty.wallet.DefaultWalletRemoteDataSource
import com.caltano.platform.di.clearables
import com.caltano.platform.domain.loyalty.coupons.CouponsRemoteDataSource
import com.caltano.platform.domain.loyalty.rebates.RebatesRemoteDataSource
import com.caltano.platform.domain.loyalty.rewards.RewardIdsMapper
import com.caltano.platform.domain.loyalty.wallet.WalletRemoteDataSource
import com.caltano.platform.swiftlyservice.loyalty.api.BonusOffersActiveRoutesApi
import com.caltano.platform.swiftlyservice.loyalty.api.BonusOffersRedeemedRoutesApi
import com.caltano.platform.swiftlyservice.loyalty.api.ChallengesRoutesApi
import com.caltano.platform.swiftlyservice.loyalty.api.ClaimRoutesApi
import com.caltano.platform.swiftlyservice.loyalty.api.FlyerRoutesApi
import com.caltano.platform.swiftlyservice.loyalty.api.LoyaltyCouponRoutesApi
import com.caltano.platform.swiftlyservice.loyalty.api.DaldaVanRoutesApi
import com.caltano.platform.swiftlyservice.loyalty.api.RebatesActiveRoutesApi
import com.caltano.platform.swiftlyservice.loyalty.api.RebatesClippedRoutesApi
import com.caltano.platform.swiftlyservice.loyalty.api.RebatesWalletRoutesApi
import com.caltano.platform.swiftlyservice.loyalty.api.RewardsConsumedRoutesApi
import com.caltano.platform.swiftlyservice.loyalty.api.RewardsExpiredRoutesApi
import com.caltano.platform.swiftlyservice.loyalty.api.RewardsIssuedRoutesApi
import com.caltano.platform.swiftlyservice.loyalty.api.RewardsPointsRoutesApi
import com.caltano.platform.swiftlyservice.loyalty.api.RewardsRedeemRoutesApi
import com.caltano.platform.swiftlyservice.loyalty.api.RewardsRoutesApi
import com.caltano.platform.swiftlyservice.bralevo.api.ScanRoutesApi
import com.caltano.platform.swiftlyservice.taxonomy.api.TaxonomyApi
import org.koin.core.module.dsl.new
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import rebates.di.RebatesWalletRoutesApiFactory

/**
 * An entry written with a type argument, such as single<WalletRemoteDataSource>, can be resolved
 * only by that type. A singleOf entry is resolved by its concrete class.
 */
val LoyaltyDataKoinModule = module {
    // new(::DefaultWalletRemoteDataSource) fills every constructor parameter with get(). The entry
    // is exposed only as WalletRemoteDataSource, so a request for DefaultWalletRemoteDataSource
    // itself finds no definition.
    single<WalletRemoteDataSource> { new(::DefaultWalletRemoteDataSource) }
    singleOf(::DefaultWalletApi)
    // DefaultRewardIdsMapper is referenced without a call, so every lookup of RewardIdsMapper gets
    // that same value back.
    single<RewardIdsMapper> { DefaultRewardIdsMapper }
    // The definition value is passed as it is, and the type it returns is the key that callers
    // resolve it by.
    single(definition = InMemoryRewardsLocalDataSourceDefinition)
    singleOf(::DefaultRewardsApi)
    singleOf(::DefaultRewardsRemoteDataSource)
    singleOf(::DefaultRewardPointsRemoteDataSource)
    singleOf(::DefaultRewardPointsApi)
    // Bound to the RebatesApi interface, as the rebates remote source on the next line is bound to
    // its interface. Consumers must ask for the interfaces, not the Default classes.
    single<RebatesApi> { new(::DefaultRebatesApi) }
    single<RebatesRemoteDataSource> { new(::DefaultRebatesRemoteDataSource) }
    singleOf(::DefaultChallengesRemoteDataSource)
    singleOf(::DefaultNearbyStoresRemoteDataSource)
    singleOf(::DefaultStoreStateNameRemoteDataSource)
    // Local data sources are also collected into the set qualified by clearables: each definition
    // class adds its instance there when Koin starts
    single(createdAtStart = true) { ChallengeNearbyStoresSingle(clearables)(this, it) as InMemoryChallengesChallengeNearbyStoresLocalDataSource }
    // These entries are created eagerly, so a failed lookup inside the definition, or an instance
    // that is not the cast class, throws while Koin starts rather than on first use. Each cast
    // also fixes the registered type to that concrete class.
    single(createdAtStart = true) { RewardNearbyStoresSingle(clearables)(this, it) as InMemoryRewardNearbyStoresLocalDataSource }
    single(createdAtStart = true) { ChallengesSingle(clearables)(this, it) as InMemoryChallengesLocalDataSource }
    single(createdAtStart = true) { CouponsSingle(clearables)(this, it) as DefaultCouponsLocalDataSource }
    single(createdAtStart = true) { RebatesSingle(clearables)(this, it) as InMemoryRebatesLocalDataSource }
    // Plain singleOf entries are built lazily, so they may depend on the eager local sources above
    // without any ordering concern.
    singleOf(::DefaultNearbyStoresApi)
    singleOf(::DefaultChallengesApi)
    // TaxonomyApi and the route APIs below are built by their definitions in this package, which
    // take the requester under its qualifier.
    single { TaxonomyApiDefinition()(this, it) as TaxonomyApi }
    singleOf(::DefaultCouponsApi)
    single<CouponsRemoteDataSource> { new(::DefaultCouponsRemoteDataSource) }
    single { FlyerRoutesFactory()(this, it) as FlyerRoutesApi }
    single { CouponRoutesFactory()(this, it) as LoyaltyCouponRoutesApi }
    // The result of HomePageDefinitions, built with two zero arguments, is registered as
    // DaldaVanRoutesApi, so that is the only type that resolves it.
    single { HomePageDefinitions(0, 0)(this, it) as DaldaVanRoutesApi }
    single { RebatesWalletRoutesApiFactory()(this, it) as RebatesWalletRoutesApi }
    // Both rebates route entries pass the same zero argument and are told apart by their cast
    // types, RebatesClippedRoutesApi and RebatesActiveRoutesApi.
    single { BriveTecDefinitions(0)(this, it) as RebatesClippedRoutesApi }
    single { BriveTecRepositoryDefinitions(0)(this, it) as RebatesActiveRoutesApi }
    single { ClaimRoutesDefinitions()(this, it) as ClaimRoutesApi }
    single { RewardsPointsDefinitions()(this, it) as RewardsPointsRoutesApi }
    // From here through the challenges entry there is no cast, so each entry is keyed by its
    // definition's declared return type, and injection sites must ask for exactly that type.
    single { RewardsRoutesApiDefinition()(this, it) }
    single { RewardsIssuedRoutesApiDefinition()(this, it) }
    single { RewardsPointsRoutesApiDefinition()(this, it) }
    single { RewardsRedeemRoutesApiDefinition()(this, it) }
    single { RewardsConsumedRoutesApiDefinition()(this, it) }
    single { RewardsExpiredRoutesApiDefinition()(this, it) }
    single { ChallengesRoutesApiDefinition()(this, it) }
    // The scan and offers definitions are used directly as definition values, like the rewards
    // local source, instead of being called here with the scope and parameters.
    single(definition = ScanRoutesApiDefinition)
    single(definition = ActiveOffersApiOrAttributesDefinition)
    single(definition = RedeemedOffersApiDefinition)
}

/**
 * This is a plain function value, not a Koin definition, so the module does not scope it: the
 * collapsed balance style's default headline tap, which ignores its text.
 */
val collapsedBalanceCoreStyle = { _: String -> }
