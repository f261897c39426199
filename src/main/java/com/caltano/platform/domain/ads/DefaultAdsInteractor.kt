/*
 * Serves ad placements by choosing between two data sources from the ads configuration flags, then
 * attaching shopper segment ids to the result. The first getAd overload fetches one ad directly.
 * The ShareStrategy overload maps the placement string to a PlacementCollectionType and sends
 * mid-page and category-preview requests through two separate DataFetchBatcher instances, which
 * share one multiplexer. Both overloads wrap their fetches in fetchAdWithSegments, so an error
 * there comes back as an empty placement rather than a failure. getUserId stands apart and reads
 * the shopper id from the authenticated account.
 */
package com.caltano.platform.domain.ads

import app.ads.addAdSegments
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
    internal val analyticsInteractor: AnalyticsInteractorImpl,
    coroutineDispatcher: CoroutineDispatcher,
    systemTimeProvider: SystemTimeProvider,
    adsBatchRequestMultiplexer: AdsBatchRequestMultiplexer,
) : BaseInteractor(coroutineDispatcher) {

    /**
     * The configuration is read inside the fetch operation, so a flag change applies to the next
     * fetch, not just at construction. The remote placement source is used only when both
     * xandrEnabled and xandrMidPageAdsEnabled are true; otherwise the campaign source is used. The
     * operation reads the ids field of AdsRequestArguments, while callers submit single-id
     * AdRequestArguments.
     */
    private val midPageAdFetchBatcher =
        DataFetchBatcher(
            coroutineDispatcher = coroutineDispatcher,
            systemTimeProvider = systemTimeProvider,
            fetchOperation = { requestArgument: AdsRequestArguments ->
                val placementId = requestArgument.placementId
                val screenName = requestArgument.screenName
                val adUnitIds = requestArgument.ids
                val configurationProvider = adsRepository.appConfigurationProvider
                if (configurationProvider.adsConfiguration.xandrAdsConfig.xandrEnabled &&
                    configurationProvider.adsConfiguration.xandrAdsConfig.xandrMidPageAdsEnabled
                ) {
                    adsRepository.adsPlacementRemoteDataSource.getMidPageAds(
                        placementId,
                        screenName,
                        adUnitIds
                    )
                } else {
                    adsRepository.campaignDataSource.getMidPageAds(
                        placementId,
                        screenName,
                        adUnitIds
                    )
                }
            },
            multiplexer = adsBatchRequestMultiplexer,
        )

    /**
     * This batcher checks only xandrEnabled. For example, with xandrEnabled true and
     * xandrMidPageAdsEnabled false, category previews go to the remote placement source while
     * mid-page ads go to the campaign source.
     */
    private val categoryPreviewAdFetchBatcher =
        DataFetchBatcher(
            coroutineDispatcher = coroutineDispatcher,
            systemTimeProvider = systemTimeProvider,
            fetchOperation = { requestArgument: AdsRequestArguments ->
                val placementId = requestArgument.placementId
                val screenName = requestArgument.screenName
                val adUnitIds = requestArgument.ids
                if (adsRepository.appConfigurationProvider.adsConfiguration.xandrAdsConfig.xandrEnabled) {
                    adsRepository.adsPlacementRemoteDataSource.getAds(
                        placementId,
                        screenName,
                        adUnitIds
                    )
                } else {
                    adsRepository.campaignDataSource.getAds(
                        placementId,
                        screenName,
                        adUnitIds
                    )
                }
            },
            multiplexer = adsBatchRequestMultiplexer
        )

    /**
     * This overload skips the batchers, so each call makes its own fetch. Both categoryId and
     * searchTerm are optional and are passed through on both branches.
     */
    suspend fun getAd(
        adPlacement: String,
        adScreenName: ScreenName,
        categoryId: String? = null,
        searchTerm: String? = null,
        forceReload: Boolean = false,
    ) = withContext(coroutineContext) {

        logger.logBlock(Severity.Verbose, "Timing", null) { "Fetching ad $adPlacement by $adScreenName" }

        // The block only produces the raw placement. Segment fetching and the error fallback come
        // from fetchAdWithSegments.
        val result = fetchAdWithSegments {
            // Only the Xandr branch takes forceReload; the default data source ignores it.
            if (adsRepository.appConfigurationProvider.adsConfiguration.xandrAdsConfig.xandrEnabled) {
                adsRepository.fetchDelegate.fetch(
                    AdFetchParams(
                        screenName = adScreenName,
                        placementName = adPlacement,
                        categoryId = categoryId,
                        searchTerm = searchTerm
                    ),
                    retryNetworkOnCacheMiss = forceReload
                )
            } else {
                adsRepository.campaignDataSource.getAd(
                    adPlacement,
                    adScreenName,
                    categoryId,
                    searchTerm
                )
            }
        }.doOnSuccess {
            // Because fetchAdWithSegments turns errors into a successful empty placement, this
            // "done" line is also logged when the fetch failed and the fallback was used.
            logger.logBlock(Severity.Verbose, "Timing", null) { "Fetching ad $adPlacement by $adScreenName done" }
        }

        // The outcome is returned as it stands; logging does not change it.
        result
    }

    /**
     * The required categoryId becomes the ad unit id in the batched request. The ShareStrategy is
     * handed to the batcher unchanged.
     */
    suspend fun getAd(
        adPlacement: String,
        adScreenName: ScreenName,
        categoryId: String,
        strategy: ShareStrategy,
    ): Outcome<SwiftlyAdPlacement, Error> {
        // For example, "MidPageAds" goes to the mid-page batcher, while "midPageAds" matches no
        // constant and falls to Unknown.
        return withContext(coroutineContext) {
            // adPlacement must match an enum constant name exactly, case included; anything else
            // falls to Unknown.
            when (PlacementCollectionType.values().firstOrNull { it.name == adPlacement }
                ?: PlacementCollectionType.Unknown) {
                // adPlacement doubles as the placementId sent to the data source, so the enum
                // name is what the backend receives.
                PlacementCollectionType.MidPageAds -> {
                    fetchAdWithSegments {
                        getMidPageAd(
                            adPlacement,
                            adScreenName,
                            categoryId,
                            strategy
                        )
                    }
                }

                PlacementCollectionType.CategoryPreview -> {
                    fetchAdWithSegments {
                        getCategoryPreviewAd(
                            adPlacement,
                            adScreenName,
                            categoryId,
                            strategy
                        )
                    }
                }

                // Unknown returns an empty placement at once, with no network call and no segment
                // fetch.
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
    ): Outcome<SwiftlyAdPlacement, Error> {
        // The batcher decides from the strategy whether this request shares work with other
        // requests; this method only builds the arguments.
        return categoryPreviewAdFetchBatcher
            .fetchData(
                AdRequestArguments(
                    placementId = placementType,
                    screenName = name,
                    id = adUnitId
                ),
                strategy,
            )
    }

    /**
     * The ad fetch is the required action and the segment lookup is the optional one. forceRefresh
     * = true means every ad fetch, including batched ones, asks for fresh segment ids. The
     * combined result is a placement paired with a segment list, and addAdSegments merges the two.
     * On any error from the combination, the pair becomes an empty placement with an empty segment
     * list, so this method's callers receive a success outcome.
     */
    private suspend fun fetchAdWithSegments(
        function: suspend () -> Outcome<SwiftlyAdPlacement, Error>,
    ): Outcome<SwiftlyAdPlacement, Error> {
        return combineRequiredWithOptional(
            requiredAction = function,
            optionalAction = {
                shopperSegmentsInteractor.getSegmentIds(forceRefresh = true)
            },
        )
            // Falls back to an empty placement without segments when fetching fails
            .flatMapError { Outcome.Success(Pair(SwiftlyAdPlacement.SwiftlyAdEmpty, listOf())) }
            .mapSuccess { it.addAdSegments() }
    }

    private suspend fun getMidPageAd(
        placementType: String,
        name: ScreenName,
        adUnitId: String,
        strategy: ShareStrategy,
    ): Outcome<SwiftlyAdPlacement, Error> {
        // This mirrors getCategoryPreviewAd but uses the mid-page batcher. The two batchers are
        // kept separate, so mid-page and category-preview requests never share a fetch.
        return midPageAdFetchBatcher
            .fetchData(
                AdRequestArguments(
                    placementId = placementType,
                    screenName = name,
                    id = adUnitId
                ),
                strategy,
            )
    }

    /**
     * The call passes false to getShopperAccountWithAuth. A success with no shopperAccount yields
     * a null id instead of an error, so callers must handle a successful null.
     */
    suspend fun getUserId(): Outcome<String?, Error> {
        return shopperAccountInteractor.getShopperAccountWithAuth(false)
            .mapSuccess { it.shopperAccount?.swiftlyShopperId }
    }
}
