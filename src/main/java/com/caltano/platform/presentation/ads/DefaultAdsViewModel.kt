/*
 * Drives an ads placement through an MVI cycle: onAttached stores the arguments and environment
 * and starts watching the app lifecycle, and loadData either fetches a placement from the
 * interactor or wraps a static one. A loaded placement is written to state, then two follow-up
 * intents load its images and log that ads were received. mapViewState turns the state into a view
 * state whose callbacks send intents back into handleIntent, which logs telemetry and emits
 * external events. Going to the background sets a flag in state, and the next onActive forces a
 * reload and applies a reset reducer.
 */
package com.caltano.platform.presentation.ads

import com.caltano.platform.util.AppLifecycle
import com.caltano.platform.feature.ads.ui.navigation.AdsExternalEvent
import app.cashback.suppliers.AdsRefreshedReducer
import app.cashback.suppliers.AdsResetReducer
import app.cashback.suppliers.AdsStateReducer
import com.caltano.platform.domain.ads.DefaultAdsInteractor
import com.caltano.platform.domain.ads.models.SwiftlyAdPlacement
import com.caltano.platform.domain.ads.models.SwiftlyAdPlacement.SwiftlyAd
import com.caltano.platform.domain.ads.models.SwiftlyAdPlacement.SwiftlyPritaTia
import com.caltano.platform.domain.ads.models.SwiftlyAdPlacement.SwiftlyAdEmpty
import com.caltano.platform.domain.ads.models.SwiftlyAdPlacement.SwiftlyBannerAd
import com.caltano.platform.domain.ads.models.SwiftlyAdPlacement.SwiftlyBannerPritaTia
import com.caltano.platform.domain.ads.models.SwiftlyAdPlacement.SwiftlyInterstitialAd
import com.caltano.platform.domain.ads.models.SwiftlyAdSource
import com.caltano.platform.feature.ads.ui.AdPlacement
import com.caltano.platform.feature.ads.ui.navigation.AdsExternalEvent.DidAdLoadSuccess
import com.caltano.platform.feature.ads.ui.navigation.AdsExternalEvent.DidCompleteAd
import com.caltano.platform.feature.ads.ui.navigation.AdsExternalEvent.DidSelectAd
import com.caltano.platform.framework.image.IdentifiableURLString
import com.caltano.platform.framework.log.AdClicked
import com.caltano.platform.framework.log.AdImpressed
import com.caltano.platform.framework.log.AdLoadFailure
import com.caltano.platform.framework.log.AdLoadStart
import com.caltano.platform.framework.log.AdLoadSuccess
import com.caltano.platform.framework.log.AdMultiRequestFailure
import com.caltano.platform.framework.log.AdMultiRequestSuccess
import com.caltano.platform.framework.log.AdRequest
import com.caltano.platform.framework.log.AdsReceived
import com.caltano.platform.framework.log.AdsView
import com.caltano.platform.framework.log.Click
import com.caltano.platform.framework.log.Impression
import com.caltano.platform.framework.log.TelemetryLogger
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.framework.outcome.Outcome.Success
import com.caltano.platform.presentation.ads.AdsArguments.Ad
import com.caltano.platform.presentation.ads.AdsArguments.Request
import com.caltano.platform.presentation.ads.AdsIntent.OnAdClicked
import com.caltano.platform.presentation.ads.AdsIntent.OnAdComplete
import com.caltano.platform.presentation.ads.AdsIntent.OnAdDataReceived
import com.caltano.platform.presentation.ads.AdsIntent.OnAdImpressed
import com.caltano.platform.presentation.ads.AdsIntent.OnAdLoadFailure
import com.caltano.platform.presentation.ads.AdsIntent.OnAdLoadStart
import com.caltano.platform.presentation.ads.AdsIntent.OnAdLoadSuccess
import com.caltano.platform.presentation.ads.AdsIntent.OnAdReceived
import com.caltano.platform.presentation.ads.AdsIntent.OnAdRefreshed
import com.caltano.platform.presentation.ads.AdsIntent.OnAdRendered
import com.caltano.platform.presentation.ads.AdsIntent.OnAdRequested
import com.caltano.platform.presentation.ads.AdsIntent.OnAdSearched
import com.caltano.platform.presentation.ads.AdsIntent.OnAdView
import com.caltano.platform.presentation.ads.AdsIntent.OnMultiAdRequestCompleted
import com.caltano.platform.presentation.ads.AdsIntent.OnMultiAdRequestFailed
import com.caltano.platform.presentation.ads.ext.asAdsAction
import com.caltano.platform.presentation.ads.ext.asViewState
import com.caltano.platform.presentation.ads.ext.categoryId
import com.caltano.platform.presentation.ads.ext.getAdId
import com.caltano.platform.presentation.ads.ext.getImpressionId
import com.caltano.platform.ui.componentCore.AdActionType
import com.caltano.platform.ui.componentCore.AdLoadingStrategy
import com.caltano.platform.ui.componentCore.AdType
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState
import com.caltano.platform.util.AndroidAppLifecycleMonitor

import io.ktor.http.decodeURLPart

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlin.time.Duration.Companion.seconds


/**
 * Default [AdsViewModel] implementation, MVI model for ad rendering and interactions.
 *
 * Manages both carousel and single-ad placements, handling state,
 * data loading, intents, and view state mapping. Also processes
 * ad clicks and impressions based on configuration, with support
 * for deeplinks and web URLs.
 *
 * Uses [DefaultAdsInteractor] data sources, [AdImpressor] for tracking ad performance,
 * [TelemetryLogger] for telemetry recording, and [AndroidAppLifecycleMonitor]
 * for app state handling.
 *
 * @property dependencies Core MVI framework dependencies.
 * @property adsInteractor Interactor for maintaining various data sources for requested ads.
 * @property adImpressor Handles ad impressions and tracking.
 * @property appLifecycleMonitor Monitors app lifecycle events.
 */
internal class DefaultAdsViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    private val dependencies: ViewModelDependencies,
    internal val adsInteractor: DefaultAdsInteractor,
    private val adImpressor: AdImpressor,
    internal val appLifecycleMonitor: AndroidAppLifecycleMonitor,
) : BaseSwiftlyMviModel<AdsModelState, AdsArguments, AdsIntent, AdsViewState, AdsExternalEvent>(
    singleThreadDispatcher,
    AdsModelStateFactory.INSTANCE,
    dependencies
), AdsViewModel {

    companion object {
        internal val oneSecondDelay = 1.seconds
    }

    internal var awaitingFirstLoad = true

    /**
     * Jobs keyed by a string; onInactive cancels every non-null entry and empties the map, so null
     * values are allowed and skipped.
     */
    internal val activeJobs = mutableMapOf<String, Job?>()

    /**
     * Removed from deeplink targets in processUrl, at every place it occurs in the string and not
     * only as a prefix.
     */
    private val HTTPS = "https://"
    /**
     * In processUrl, every occurrence of this becomes ADS_DEEP_LINK_SEPARATOR, but only when
     * shouldAddHash is true.
     */
    private val DOUBLE_SLASH = "//"
    /**
     * Captures the text after "clickenc=" up to the next '&' or the end; onAdClicked reads group 1
     * from the first match.
     */
    private val CLICK_ENC_PATTERN = "clickenc=([^&]+)"
    private val ADS_DEEP_LINK_SEPARATOR = "://"

    override val dataLoadTrackIdentifier: String get() = "DataLoad:Ads"


    /**
     * Skipped while [onActive] already refreshes after returning to the foreground.
     */
    override val refreshOnActive: Boolean get() = !modelState.shouldRefreshAfterForeground

    /**
     * Processes incoming [AdsIntent]s to handle ad loading, interactions, and other logic.  Updates
     * reducers, logs telemetry, and triggers follow-up actions like loading images or handling
     * external events.
     *
     * @param modelState Current [AdsModelState].
     * @param intent The [AdsIntent] to process.
     */
    override suspend fun handleIntent(modelState: AdsModelState, intent: AdsIntent) {
        when (intent) {
            OnAdDataReceived -> {
                // Dispatched by loadData right after the placement is stored, so this reads the
                // placement that was just loaded.
                loadAdImages(modelState.swiftlyAdPlacement)
            }

            is OnAdRendered -> {
                // Ids not present in the model state log nothing. A missing category or
                // briveTecPageId becomes an empty string.
                modelState.getSwiftlyAd(intent.adId)?.also {
                    // Inside with(it.adData), placementId and adId resolve to the ad data's
                    // fields. The briveTecPageId lookup reads the view model's current state,
                    // while categoryId reads the state passed in.
                    with(it.adData) {
                        // adSource is always the XANDR name, whatever placement produced the ad.
                        dependencies.logger.logEvent(
                            Impression(
                                categoryId = modelState.adsArguments?.categoryId ?: "",
                                placementId = placementId,
                                adImpressionId = it.getImpressionId(),
                                adId = adId,
                                platform = dependencies.appConfigurationProvider
                                    .platformConfiguration.platform.name,
                                adSource = SwiftlyAdSource.XANDR.name,
                                environment = modelState.environment,
                                briveTecPageId = this@DefaultAdsViewModel.modelState.adsArguments
                                    ?.screenAttributes?.list?.toMap()
                                    ?.get("briveTecPageId") ?: ""
                            )
                        )
                    }
                }
            }

            is OnAdClicked -> {
                // Copied out first because inside with(it.adData) the names actionType,
                // actionTarget and adId resolve to the ad data's fields; the fallback branch needs
                // the intent's own values.
                val adActionType = intent.actionType
                val adActionTarget = intent.actionTarget
                val adId = intent.adId

                // briveTecPageId may be null in Click, unlike the Impression and AdsView
                // events, which default it to an empty string.
                modelState.getSwiftlyAd(adId)?.also {
                    with(it.adData) {
                        dependencies.logger.logEvent(
                            Click(
                                categoryId = modelState.adsArguments?.categoryId ?: "",
                                placementId = placementId,
                                adImpressionId = it.getImpressionId(),
                                adId = this.adId,
                                platform = dependencies.appConfigurationProvider
                                    .platformConfiguration.platform.name,
                                adSource = SwiftlyAdSource.XANDR.name,
                                briveTecPageId = this@DefaultAdsViewModel.modelState.adsArguments
                                    ?.screenAttributes
                                    ?.list
                                    ?.toMap()
                                    ?.get("briveTecPageId")
                            )
                        )
                        // The event carries the stored ad's action name, target and type, not the
                        // values in the intent, and is sent only when that type maps to something
                        // other than None.
                        if (actionType.asAdsAction() != AdActionType.None) {
                            handleExternalEvent(
                                DidSelectAd(
                                    adActionName = actionName,
                                    adActionTarget = actionTarget,
                                    adActionType = actionType.asAdsAction()
                                )
                            )
                        }
                    }
                } ?: run {
                    // Reached when the id is not a SwiftlyAd in state. Banner and interstitial
                    // placements are then matched by their externalPlacementId.
                    val swiftlyAdPlacement = modelState.swiftlyAdPlacement
                    // With an empty target or a None action, this branch logs nothing and emits no
                    // event.
                    if (adActionTarget.isNotEmpty() && adActionType != AdActionType.None) {
                        // For SwiftlyBannerPritaTia, singleOrNull yields null when no ad matches
                        // or when more than one does, so duplicate external ids log nothing.
                        val globalBannerAdData = when (swiftlyAdPlacement) {
                            is SwiftlyBannerPritaTia -> swiftlyAdPlacement.ads.map { it.adPlacementData }.singleOrNull { ad -> ad.externalPlacementId == adId }
                            is SwiftlyBannerAd -> swiftlyAdPlacement.adPlacementData.takeIf { it.externalPlacementId == adId }
                            else -> null
                        }
                        // The second argument passed to logEvent is null here, unlike the
                        // single-argument calls elsewhere.
                        globalBannerAdData?.also {
                            dependencies.logger.logEvent(
                                AdClicked(
                                    it.externalPlacementId,
                                    it.placementId,
                                    adActionTarget
                                ),
                                null
                            )
                        }

                        // An interstitial placement is itself the data logged, and only when its
                        // externalPlacementId equals the clicked id.
                        val globalInterstitialAdData =
                            if (swiftlyAdPlacement is SwiftlyInterstitialAd && swiftlyAdPlacement.externalPlacementId == adId)
                                swiftlyAdPlacement
                            else null

                        globalInterstitialAdData?.also {
                            dependencies.logger.logEvent(
                                AdClicked(
                                    it.externalPlacementId,
                                    it.placementId,
                                    adActionTarget
                                ),
                                null
                            )
                        }

                        // Emitted even when neither a banner nor an interstitial matched, and the
                        // ad id is used as the action name.
                        handleExternalEvent(
                            DidSelectAd(
                                adActionName = adId,
                                adActionTarget = adActionTarget,
                                adActionType = adActionType
                            )
                        )
                    }
                }
            }

            is OnAdReceived -> {
                val placement = modelState.swiftlyAdPlacement
                val args = modelState.adsArguments

                // AdsReceived is logged only for SwiftlyAd or SwiftlyPritaTia placements loaded
                // through Request arguments. The other when branches exist because the when must
                // be exhaustive, and this guard makes them unreachable.
                if ((placement is SwiftlyAd || placement is SwiftlyPritaTia) && args is Request) {
                    // Counting example: a SwiftlyPritaTia holding 3 ads reports 1 + 3 = 4, and a
                    // SwiftlyAd reports 1.
                    dependencies.logger.logEvent(
                        AdsReceived(
                            adsCount = when (placement) {
                                is SwiftlyAd -> listOf(placement).size
                                is SwiftlyPritaTia -> listOf(placement).size + placement.ads.size
                                SwiftlyAdEmpty -> 0
                                is SwiftlyBannerAd -> listOf(placement).size
                                is SwiftlyBannerPritaTia -> listOf(placement).size + placement.ads.size
                                is SwiftlyInterstitialAd -> listOf(placement).size
                            },
                            categoryId = args.categoryId,
                            placementId = args.adPlacementId.name,
                            adImpressionId = placement.getImpressionId(),
                            adId = placement.getAdId(),
                            environment = modelState.environment,
                            briveTecPageId = this.modelState.adsArguments?.screenAttributes
                                ?.list
                                ?.toMap()
                                ?.get("briveTecPageId")
                        )
                    )
                }
            }

            is OnAdSearched -> {
                // Runs the reducer built from the search intent together with a forced reload. In
                // loadData, forceRefresh only changes the request when no shared strategy is set.
                updateStateAfter(
                    reducer = { AdsStateReducer(intent, 0)(this) as AdsModelState },
                    block = { loadData(forceRefresh = true) }
                )
            }

            is OnAdRequested -> {
                // Dispatched by loadData before each Request fetch, with the placement name and a
                // category that may be null.
                val adPlacement = intent.placementId

                // A null category is sent as an empty string, while a missing briveTecPageId stays
                // null.
                dependencies.logger.logEvent(
                    AdRequest(
                        categoryId = intent.categoryId ?: "",
                        placementId = adPlacement,
                        environment = modelState.environment,
                        briveTecPageId = this.modelState.adsArguments?.screenAttributes
                            ?.list
                            ?.toMap()
                            ?.get("briveTecPageId")
                    )
                )
            }

            is OnAdRefreshed -> {
                // Same pattern as OnAdSearched, but with the refresh reducer.
                updateStateAfter(
                    reducer = { AdsRefreshedReducer(intent)(this) as AdsModelState },
                    block = { loadData(forceRefresh = true) }
                )
            }

            is OnAdView -> {
                // Reached only through onAdViewed with isViewed true; ids that are not a SwiftlyAd
                // in state log nothing.
                modelState.getSwiftlyAd(intent.adId)?.also { ad ->
                    val adData = ad.adData
                    dependencies.logger.logEvent(
                        AdsView(
                            categoryId = modelState.adsArguments?.categoryId ?: "",
                            placementId = adData.placementId,
                            adImpressionId = ad.getImpressionId(),
                            adId = adData.adId,
                            adSource = SwiftlyAdSource.XANDR.name,
                            platform = dependencies.appConfigurationProvider
                                .platformConfiguration.platform.name,
                            environment = modelState.environment,
                            briveTecPageId = modelState.adsArguments?.screenAttributes
                                ?.list
                                ?.toMap()
                                ?.get("briveTecPageId") ?: ""
                        )
                    )
                }
            }

            is OnAdComplete -> {
                // DidCompleteAd carries no id, so the intent's ad id is not passed on.
                handleExternalEvent(DidCompleteAd)
            }

            is OnAdLoadStart -> {
                dependencies.logger.logEvent(
                    AdLoadStart(
                        placementId = intent.placementId,
                        placementName = intent.placementName
                    )
                )
            }

            is OnAdLoadSuccess -> {
                // Built first; the external event is emitted before the log call.
                val loadSuccess = AdLoadSuccess(
                    placementId = intent.placementId,
                    placementName = intent.placementName
                )
                handleExternalEvent(DidAdLoadSuccess)
                dependencies.logger.logEvent(loadSuccess)
            }

            is OnAdLoadFailure -> {
                dependencies.logger.logEvent(
                    AdLoadFailure(
                        placementId = intent.placementId,
                        placementName = intent.placementName,
                        errorMessage = intent.errorMessage
                    )
                )
            }

            is OnAdImpressed -> {
                dependencies.logger.logEvent(
                    AdImpressed(
                        placementId = intent.placementId,
                        adImpressionId = intent.impressionId,
                        placementName = intent.placementName
                    )
                )
            }

            is OnMultiAdRequestCompleted -> {
                // Both fields carry the placement name from currentPlacementName, which is an
                // empty string when the arguments are not a Request.
                dependencies.logger.logEvent(
                    AdMultiRequestSuccess(
                        placementId = intent.placementName,
                        placementName = intent.placementName
                    )
                )
            }

            is OnMultiAdRequestFailed -> {
                // Uses the same placement name for both fields as the success case, plus the error
                // message from the callback.
                dependencies.logger.logEvent(
                    AdMultiRequestFailure(
                        placementId = intent.placementName,
                        placementName = intent.placementName,
                        errorMessage = intent.errorMessage
                    )
                )
            }
        }
    }

    /**
     * Loads ad data based on the current ad arguments.  Handles both
     * [Request] (fetches ads from the interactor) and
     * [Ad] (returns static placement) cases.
     */
    override suspend fun loadData(forceRefresh: Boolean) =
        when (val args = requireNotNull(modelState.adsArguments)) {
            is Request -> {
                // May be null; the shared-strategy branch falls back to adIdx and then to an empty
                // string.
                val categoryId = args.adCategoryId
                // Logged through the intent before the fetch starts, so a request is recorded even
                // if the fetch fails.
                onIntent(OnAdRequested(args.adPlacementId.name, categoryId))

                // Without a shared strategy, the search term and the combined forceReload flag are
                // sent. With one, neither is sent and the strategy decides reuse.
                if (args.sharedStrategy == null) {
                    adsInteractor.getAd(
                        adPlacement = args.adPlacementId.name,
                        adScreenName = args.adScreenName,
                        categoryId = args.adCategoryId,
                        searchTerm = modelState.adSearchTerm,
                        forceReload = forceRefresh || args.forceReload
                    )
                } else {
                    // forceRefresh has no effect on this call, so OnAdSearched and OnAdRefreshed
                    // do not force a reload for shared placements.
                    adsInteractor.getAd(
                        adPlacement = args.adPlacementId.name,
                        adScreenName = args.adScreenName,
                        categoryId = categoryId ?: args.adIdx ?: "",
                        strategy = args.sharedStrategy
                    )
                }
            }

            is Ad -> {
                // A static placement is wrapped in Success, so it goes through the same success
                // path as a fetched one.
                Success(args.adPlacement)
            }
        }
            .doOnSuccess { placement ->
                updateState { copy(swiftlyAdPlacement = placement) }
                // The order matters: images load first, then AdsReceived is logged. Both intents
                // read the placement stored just above.
                onIntent(OnAdDataReceived)
                onIntent(OnAdReceived)
            }
            .doOnError {
                // Any failure replaces the previous placement with SwiftlyAdEmpty, which
                // mapViewState then renders.
                updateState { copy(swiftlyAdPlacement = SwiftlyAdEmpty) }
            }

    /**
     * Maps the current [AdsModelState] to an [AdsViewState].
     *
     * Handles conversion of ad domain data to UI-ready view state. While loading,
     * a skeleton is shown, except for hero-top placements which show nothing.
     */
    override fun mapViewState(modelState: AdsModelState): AdsViewState {
        // Only Request arguments carry a placement id and a loading strategy; Ad arguments count
        // as not hero-top and use Immediate.
        val args = modelState.adsArguments as? Request
        val isHeroTop = args?.adPlacementId == AdPlacement.HeroTop

        val loadingStrategy = args?.loadingStrategy ?: AdLoadingStrategy.Immediate
        // While loading, the view state is Skeleton, or null for HeroTop so that nothing is drawn.
        val adsState = if (modelState.commonState.showLoading) {
            if (!isHeroTop) SwiftlyAdPlacementViewState.Skeleton else null
        } else {
            // Every callback passed here sends an intent back into handleIntent; onAdViewed
            // handles both view events and visibility changes.
            modelState.swiftlyAdPlacement
                .asViewState(
                    adImageSources = modelState.adImageSources,
                    adsViewed = modelState.adsViewed,
                    onClick = ::onAdClicked,
                    onImpressionEvent = { adId, placementId, placementName -> onAdImpressed(adId, placementId, placementName) },
                    onViewEvent = ::onAdViewed,
                    onAdComplete = ::onAdCompleted,
                    userId = modelState.userId ?: "",
                    appInstallId = modelState.appInstallId ?: "",
                    loadingStrategy = loadingStrategy,
                    onAdLoadStart = ::onAdLoadStart,
                    onAdLoadSuccess = ::onAdLoadSuccess,
                    onAdLoadFailure = ::onAdLoadFailure,
                    onVisibilityChanged = ::onAdViewed,
                    onMultiAdRequestCompleted = ::onMultiAdRequestCompleted,
                    onMultiAdRequestFailed = ::onMultiAdRequestFailed
                )
        }

        // Common state, such as the loading flag, is mapped separately from the ad placement.
        return AdsViewState(
            swiftlyAdPlacementViewState = adsState,
            commonViewState = mapCommonState(modelState, dependencies.stringProvider)
        )
    }

    override fun onActive() {
        super.onActive()

        // This flag also makes refreshOnActive false, so only this reload runs. The load is
        // launched first and the reset reducer is applied afterwards in the same call.
        if (modelState.shouldRefreshAfterForeground) {
            launchAttached { loadData(forceRefresh = true) }
            updateState { AdsResetReducer(0)(this) as AdsModelState }
        }
    }

    /**
     * Attaches initial [AdsArguments].
     *
     * Sets the initial ViewModel state and starts lifecycle monitoring.
     */
    override fun onAttached(arguments: AdsArguments) {
        // The base is attached before the local state update.
        super.onAttached(arguments)
        // Internal builds report "TEST" and all others "LIVE"; the value is sent as the
        // environment in the impression, view, request and received events.
        val env = if (dependencies.appConfigurationProvider.packageConfiguration.isInternalBuild) {
            "TEST"
        } else {
            "LIVE"
        }
        // loadData calls requireNotNull on adsArguments, so a load before this update would throw.
        updateState { copy(adsArguments = arguments, environment = env) }
        // Starts a new collector on each attach.
        monitorAppLifecycle()
    }

    /**
     * Cleans up resources when model becomes inactive.
     *
     * Cancels and clears all active jobs.
     */
    override fun onInactive() {
        // Entries are cancelled before the map is cleared, so no job stays running after it leaves
        // the map.
        activeJobs.forEach { (_, job) -> job?.cancel() }
        activeJobs.clear()
    }



    /**
     * Turns a raw click into an OnAdClicked intent, rewriting the target for banner and video ads.
     */
    internal fun onAdClicked(adId: String, actionTarget: String, actionType: AdActionType, adType: AdType) {
        when (adType) {
            AdType.Banner -> {
                val pattern = CLICK_ENC_PATTERN
                val decoded  = actionTarget.decodeURLPart()
                val matcher = Regex(pattern).find(decoded)
                // A banner target without a clickenc value ends here, with no intent and no log.
                val extractedPart = matcher?.groupValues?.get(1) ?: return
                // The captured value is not decoded again before processing, and no separator
                // rewrite is applied to banners.
                val (value: String, type: AdActionType) = processUrl(extractedPart, false)
                onIntent(OnAdClicked(adId, value, type))
            }

            AdType.Video -> {
                // Video targets are processed whole, with the separator rewrite turned on.
                val (value: String, type: AdActionType) = processUrl(actionTarget, true)
                onIntent(OnAdClicked(adId, value, type))
            }

            else -> {
                // All other ad types pass the target and action through unchanged.
                onIntent(OnAdClicked(adId, actionTarget, actionType))
            }
        }
    }

    internal fun onAdImpressed(adId: String, placementId: String?, placementName: String?) {
        // With Xandr enabled, null placement values become empty strings. Otherwise OnAdRendered
        // logs an Impression, but only for ids held as a SwiftlyAd in state.
        if (dependencies.appConfigurationProvider.adsConfiguration.xandrAdsConfig.xandrEnabled) {
            onIntent(
                OnAdImpressed(
                    adId,
                    placementId ?: "",
                    placementName ?: ""
                )
            )
        } else {
            onIntent(OnAdRendered(adId))
        }
    }

    /**
     * Only a true visibility value sends an intent; false is ignored.
     */
    private fun onAdViewed(adId: String, isViewed: Boolean) {
        if (isViewed) onIntent(OnAdView(adId))
    }

    private fun onAdCompleted(adId: String) {
        onIntent(OnAdComplete(adId))
    }

    private fun onAdLoadStart(placementId: String, placementName: String) {
        onIntent(OnAdLoadStart(placementId, placementName))
    }

    private fun onAdLoadSuccess(placementId: String, placementName: String) {
        onIntent(OnAdLoadSuccess(placementId, placementName))
    }

    private fun onAdLoadFailure(placementId: String, placementName: String, errorMessage: String) {
        onIntent(OnAdLoadFailure(placementId, placementName, errorMessage))
    }

    private fun onMultiAdRequestCompleted() {
        onIntent(OnMultiAdRequestCompleted(currentPlacementName()))
    }

    private fun onMultiAdRequestFailed(errorMessage: String) {
        onIntent(OnMultiAdRequestFailed(currentPlacementName(), errorMessage))
    }

    /**
     * Used for multi-request telemetry; Ad arguments give an empty string.
     */
    private fun currentPlacementName(): String =
        (modelState.adsArguments as? Request)?.adPlacementId?.name ?: ""

    /**
     * Flags the model for a refresh once the app returns from the background.
     */
    private fun monitorAppLifecycle() {
        // Only BACKGROUND changes state here, and this collector never clears the flag.
        launchAttached {
            appLifecycleMonitor.appLifecycle.collect { lifecycle ->
                if (lifecycle == AppLifecycle.BACKGROUND) updateState { copy(shouldRefreshAfterForeground = true) }
            }
        }
    }

    /**
     * Returns the possibly rewritten URL together with NavigateUrl, or NavigateDeep when the URL
     * starts with a configured deeplink scheme.
     */
    private fun processUrl(urlString: String, shouldAddHash: Boolean) : Pair<String, AdActionType> {
        var actionType = AdActionType.NavigateUrl
        val tordaTecConfiguration =
            dependencies.appConfigurationProvider.tordaTecConfiguration

        var urlString = urlString

        // The check runs on the URL as received, before any rewriting, and an empty scheme list
        // means no URL counts as a deeplink.
        val isDeeplink: Boolean =
            tordaTecConfiguration.deeplinkSchemes.any {
                urlString.startsWith(it)
            }

        if (isDeeplink) {
            actionType = AdActionType.NavigateDeep
            urlString = urlString.replace(HTTPS, "")

            if (shouldAddHash) urlString = urlString.replace(DOUBLE_SLASH, ADS_DEEP_LINK_SEPARATOR)
        }

        return Pair(urlString, actionType)
    }

    /**
     * Loads images for all ads in the given placement.
     *
     * Uses [AdImpressor] to fetch ad images, reporting impressions through [onAdImpressed].
     *
     * @param swiftlyAdPlacement The placement containing ad data and image URLs.
     */
    private suspend fun loadAdImages(swiftlyAdPlacement: SwiftlyAdPlacement?) {
        // Only SwiftlyAd and SwiftlyPritaTia supply image URLs. The other placements fetch with
        // an empty list.
        val adImages = when (swiftlyAdPlacement) {
            is SwiftlyAd -> {
                // A single ad gives a list of one, keyed by its ad id.
                listOf(
                    IdentifiableURLString(
                        id = swiftlyAdPlacement.adData.adId,
                        url = swiftlyAdPlacement.adData.url
                    )
                )
            }

            is SwiftlyPritaTia -> {
                // Each ad in the carousel gives one entry, in list order.
                swiftlyAdPlacement.ads.map { it.adData }.map {
                    IdentifiableURLString(
                        id = it.adId,
                        url = it.url
                    )
                }
            }

            else -> emptyList()
        }
        // Image sources are stored only on success; on failure, the earlier adImageSources stay as
        // they were.
        adImpressor.fetchImages(
            adImages,
            ::onAdImpressed
        ).doOnSuccess { images ->
            updateState { copy(adImageSources = images) }
        }
    }
}
