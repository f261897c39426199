package com.caltano.platform.domain.ads

import app.ads.SwiftlyAdPlacementSegmentsMapper
import co.touchlab.kermit.Severity
import com.caltano.platform.data.ads.DefaultAdsRepository
import com.caltano.platform.domain.ads.models.AdFetchParams
import com.caltano.platform.domain.ads.models.SwiftlyAdPlacement
import com.caltano.platform.domain.analytics.AnalyticsInteractorImpl
import com.caltano.platform.domain.auth.DefaultShopperSegmentsInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.framework.BaseInteractor
import com.caltano.platform.framework.batcher.DataFetchBatcher
import com.caltano.platform.framework.batcher.ShareStrategy
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.framework.outcome.combineRequiredWithOptional
import com.caltano.platform.framework.outcome.flatMapError
import com.caltano.platform.util.SystemTimeProvider
import com.caltano.platform.util.logger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DefaultAdsInteractor(
    private val adsRepository: DefaultAdsRepository,
    private val shopperSegmentsInteractor: DefaultShopperSegmentsInteractor,
    private val shopperAccountInteractor: ShopperAccountInteractor,
    private val analyticsInteractor: AnalyticsInteractorImpl,
    coroutineDispatcher: CoroutineDispatcher,
    systemTimeProvider: SystemTimeProvider,
    adsBatchRequestMultiplexer: AdsBatchRequestMultiplexer,
) : BaseInteractor(coroutineDispatcher) {

    /**
     * Requests for mid-page ads go through the batcher so that calls with matching arguments can
     * be combined by the multiplexer and shared according to the caller's ShareStrategy.
     */
    private val midPageAdFetchBatcher =
        DataFetchBatcher<AdRequestArguments, SwiftlyAdPlacement.MidPageAds, List<String>>(
            coroutineDispatcher = coroutineDispatcher,
            timeProvider = systemTimeProvider,
            dataFetchLambda = { requestArgument ->
                val placementId = requestArgument.placementId
                val screenName = requestArgument.screenName
                val adUnitIds = requestArgument.adUnitIds
                val configurationProvider = adsRepository.appConfigurationProvider
                if (configurationProvider.getAdsConfiguration().xandrAdsConfig.xandrEnabled &&
                    configurationProvider.getAdsConfiguration().xandrAdsConfig.xandrMidPageAdsEnabled
                ) {
                    adsRepository.xandrAdsDataSource.getMidPageAds(
                        placementId = placementId,
                        screenName = screenName,
                        adUnitIds = adUnitIds
                    )
                } else {
                    adsRepository.adsDataSource.getMidPageAds(
                        placementId = placementId,
                        screenName = screenName,
                        adUnitIds = adUnitIds
                    )
                }
            },
            batchRequestArgumentMultiplexer = adsBatchRequestMultiplexer,
        )

    private val categoryPreviewAdFetchBatcher =
        DataFetchBatcher<AdRequestArguments, SwiftlyAdPlacement.NpaAdPlacement, List<String>>(
            coroutineDispatcher = coroutineDispatcher,
            timeProvider = systemTimeProvider,
            dataFetchLambda = { requestArgument ->
                val placementId = requestArgument.placementId
                val screenName = requestArgument.screenName
                val adUnitIds = requestArgument.adUnitIds
                if (adsRepository.appConfigurationProvider.getAdsConfiguration().xandrAdsConfig.xandrEnabled) {
                    adsRepository.xandrAdsDataSource.getAds(
                        placementId = placementId,
                        screenName = screenName,
                        adUnitIds = adUnitIds
                    )
                } else {
                    adsRepository.adsDataSource.getAds(
                        placementId = placementId,
                        screenName = screenName,
                        adUnitIds = adUnitIds
                    )
                }
            },
            batchRequestArgumentMultiplexer = adsBatchRequestMultiplexer
        )

    suspend fun getAd(
        placementId: String,
        screenName: ScreenName,
        categoryId: String? = null,
        pageId: String? = null,
        applyShopperSegmentation: Boolean = true,
    ) = withContext(coroutineContext) {

        logger.logBlock(Severity.Verbose, "Timing", null) { "Fetching ad $placementId by $screenName" }

        val result = fetchAdWithSegments {
            // Only the Xandr branch takes applyShopperSegmentation; the default data source
            // ignores it.
            if (adsRepository.appConfigurationProvider.getAdsConfiguration().xandrAdsConfig.xandrEnabled) {
                adsRepository.fetchDelegate.fetch(
                    AdFetchParams(
                        screenName = screenName,
                        placementId = placementId,
                        categoryId = categoryId,
                        pageId = pageId
                    ),
                    applyShopperSegmentation = applyShopperSegmentation
                )
            } else {
                adsRepository.adsDataSource.getAd(
                    placementId = placementId,
                    screenName = screenName,
                    categoryId = categoryId,
                    pageId = pageId
                )
            }
        }.doOnSuccess {
            logger.logBlock(Severity.Verbose, "Timing", null) { "Fetching ad $placementId by $screenName done" }
        }

        result
    }

    suspend fun getAd(
        placementType: String,
        name: ScreenName,
        adUnitId: String,
        strategy: ShareStrategy,
    ): Outcome<SwiftlyAdPlacement, Error> {
        return withContext(coroutineContext) {
            // placementType must match an enum constant name exactly, case included; anything else
            // falls to Unknown.
            when (PlacementCollectionType.values().firstOrNull { it.name == placementType }
                ?: PlacementCollectionType.Unknown) {
                // placementType doubles as the placementId sent to the data source, so the enum
                // name is what the backend receives.
                PlacementCollectionType.MidPageAds -> {
                    fetchAdWithSegments {
                        getMidPageAd(
                            placementType,
                            name,
                            adUnitId,
                            strategy
                        )
                    }
                }

                PlacementCollectionType.CategoryPreview -> {
                    fetchAdWithSegments {
                        getCategoryPreviewAd(
                            placementType,
                            name,
                            adUnitId,
                            strategy
                        )
                    }
                }

                // Unknown placements return an empty ad without any network call or segment
                // lookup.
                PlacementCollectionType.Unknown ->
                    Outcome.Success(SwiftlyAdPlacement.SwiftlyAdEmpty)
            }
        }
    }

    /**
     * Called only for Category Preview Ads
     */
    private suspend fun getCategoryPreviewAd(
        placementType: String,
        name: ScreenName,
        adUnitId: String,
        strategy: ShareStrategy,
    ): Outcome<SwiftlyAdPlacement.NpaAdPlacement, Error> {
        // adUnitId is passed through as the single adUnitIds value of the request arguments, which
        // also form the batching key.
        return categoryPreviewAdFetchBatcher
            .fetchData(
                AdRequestArguments(
                    placementId = placementType,
                    screenName = name,
                    adUnitIds = adUnitId
                ),
                strategy,
            )
    }

    /**
     * Always yields Success: any failure from the ad fetch becomes an empty placement with no
     * segments, so callers never receive an Error from this path. Segment ids are requested with
     * useCached = false on every call, so each ad fetch also costs a fresh segment lookup.
     */
    private suspend fun fetchAdWithSegments(
        function: suspend () -> Outcome<SwiftlyAdPlacement, Error>,
    ): Outcome<SwiftlyAdPlacement, Error> {
        return combineRequiredWithOptional(
            requiredAction = function,
            optionalAction = {
                shopperSegmentsInteractor.getSegmentIds(useCached = false)
            },
        )
            // Falls back to an empty placement without segments when fetching fails
            .flatMapError { Outcome.Success(Pair(SwiftlyAdPlacement.SwiftlyAdEmpty, listOf())) }
            .mapSuccess { SwiftlyAdPlacementSegmentsMapper(shopperSegmentIds = it) }
    }

    private suspend fun getMidPageAd(
        placementType: String,
        name: ScreenName,
        adUnitId: String,
        strategy: ShareStrategy,
    ): Outcome<SwiftlyAdPlacement.MidPageAds, Error> {
        return midPageAdFetchBatcher
            .fetchData(
                AdRequestArguments(
                    placementId = placementType,
                    screenName = name,
                    adUnitIds = adUnitId
                ),
                strategy,
            )
    }

    /**
     * shopperId may be null, so a Success here does not guarantee an id.
     */
    suspend fun getUserId(): Outcome<String?, Error> {
        return shopperAccountInteractor.getShopperAccountWithAuth(false)
            .mapSuccess { it.shopperId }
    }
}
