/*
 * Builds the home screen's component list from one emission of home page content. emit first logs
 * a summary and each item. It then clears the child view models, load info and viewed ids left by
 * an earlier emission, and creates four RefCount share strategies sized by counts over the whole
 * list. Next it walks the list in order, pulls each child view model from the Koin global context,
 * registers it with its arguments on DefaultHomePageViewModel, and adds a visibility tracker for
 * each component it registers. The tracker list goes into state in one update, and the app rating
 * lambda is launched only when the load is not a refresh.
 */
package com.caltano.platform.ui.home

import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListState
import com.caltano.platform.feature.ads.ui.AdPlacement
import com.caltano.platform.feature.core.homepage.model.HomePageContent
import com.caltano.platform.feature.core.homepage.model.HomePageContentType
import com.caltano.platform.feature.products.presentation.api.viewmodel.InteractiveContentArguments
import com.caltano.platform.feature.products.presentation.api.viewmodel.InteractiveContentViewModel
import com.caltano.platform.feature.products.presentation.categorypreview.CategoryPreviewArguments
import com.caltano.platform.feature.products.presentation.categorypreview.CategoryPreviewViewModel
import com.caltano.platform.feature.products.presentation.onsaleforyou.OnSaleForYouArguments
import com.caltano.platform.feature.products.presentation.onsaleforyou.OnSaleForYouViewModel
import com.caltano.platform.feature.products.presentation.topcategories.TopCategoriesArguments
import com.caltano.platform.feature.products.presentation.topcategories.TopCategoriesViewModel
import com.caltano.platform.framework.batcher.ShareStrategy
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.presentation.ads.AdsArguments
import com.caltano.platform.presentation.ads.AdsViewModel
import com.caltano.platform.ui.componentCore.SwiftlyVisibilityTrackerViewState
import com.caltano.platform.ui.home.ext.adPlacement
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListArguments
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListDataDisplayMode
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListDataFetchMode
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListEmptyStateConfig
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListViewModel
import com.caltano.platform.util.logger
import home.lambdas.ShownTileRecorder
import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector
import org.koin.core.context.GlobalContext

/**
 * Turns one emission of home page content into child view models and visibility trackers,
 * replacing whatever an earlier emission built. isRefresh only decides whether the app rating
 * check runs at the end.
 */
internal class LoadHomeContentCollector(
    private val viewModel: DefaultHomePageViewModel,
    private val isRefresh: Boolean
) : FlowCollector<List<HomePageContent>> {
    /**
     * Works in three passes over the same list: logging, then counting for the share strategies,
     * then registering components. The counts must exist before the registration loop, because
     * every preview or ad built in that loop is handed the same strategy instance.
     */
    @Suppress("CyclomaticComplexMethod", "LongMethod")
    override suspend fun emit(value: List<HomePageContent>) {
        val viewModelDependencies = viewModel.viewModelDependencies
        val componentLogger = viewModel.componentLogger
        // toMutableList makes a new list, so every pass below reads one snapshot of this emission.
        val homePageContent: List<HomePageContent> = value.toMutableList()

        // Marks only the moment the content arrived, under the Timing tag.
        logger.v(tag = "Timing") { "Fetched home page content" }

        // Keys by component kind, but a ContentPreview is keyed by its content type's typeName, so
        // product and coupon previews are counted apart. For example, two ads and one
        // TopCategories give Ad=2 and TopCategories=1.
        val breakdown = homePageContent.groupingBy {
            when (it) {
                is HomePageContent.TopCategories -> "TopCategories"
                is HomePageContent.OnSaleForYou -> "OnSaleForYou"
                is HomePageContent.Ad -> "Ad"
                is HomePageContent.ContentPreview -> it.contentType.typeName
                is HomePageContent.InteractiveContent -> "InteractiveContent"
                is HomePageContent.ContentError -> "ContentError"
            }
        }.eachCount()
        // totalComponents counts every item, ContentError entries included, so it can exceed the
        // number of components actually shown.
        logger.d(tag = "HomePage") { "[HomePage Config] totalComponents=${homePageContent.size}, breakdown=$breakdown" }

        // The per-item text is built inside the logger lambda, so it is built only when the logger
        // runs that lambda.
        homePageContent.forEachIndexed { index, item ->
            logger.d(tag = "HomePage") {
                val itemData = when (item) {
                    is HomePageContent.TopCategories -> "type=TopCategories, categoryIds=${item.categoryIds.joinToString(",")}"
                    is HomePageContent.OnSaleForYou -> "type=OnSaleForYou, title=${item.title}"
                    is HomePageContent.Ad -> "type=Ad, placement=${item.placementId}, categoryId=${item.categoryId}, ordinal=${item.ordinal}"
                    is HomePageContent.ContentPreview -> "type=${item.contentType.typeName}, categoryId=${item.categoryId}, title=${item.title}, hasAd=${item.ad != null}"
                    is HomePageContent.InteractiveContent -> "type=InteractiveContent, landingPageIds=${item.landingPageIds.joinToString(",")}, title=${item.title}"
                    is HomePageContent.ContentError -> "type=ContentError, message=${item.message}, expectedContentType=${item.expectedContentType}"
                }
                "[HomePage Config Item] index=$index, $itemData"
            }
        }

        // Clearing comes before any registration, so components from a previous emission are not
        // kept alongside the new ones.
        viewModel.clearDynamicChildViewModels()
        componentLogger.loadInfoByViewModel.clear()
        viewModel.viewedIds.clear()
        // Filled only for items that end up registered in the loop below.
        val visibilityTrackerViewStates = mutableListOf<SwiftlyVisibilityTrackerViewState>()

        // Counts every MidPage Ad in the list, read through the adPlacement extension.
        val midPageAdCount =
            homePageContent.filterIsInstance<HomePageContent.Ad>()
                .count { it.adPlacement == AdPlacement.MidPage }
        // A preview with an attached ad shares one ad strategy, whether it is a product or a
        // coupon preview.
        val adPreviewCount = homePageContent.filterIsInstance<HomePageContent.ContentPreview>().count { it.ad != null }
        val productPreviewCount = homePageContent.filterIsInstance<HomePageContent.ContentPreview>()
            .count { it.contentType == HomePageContentType.ProductPreview }
        val couponPreviewCount = homePageContent.filterIsInstance<HomePageContent.ContentPreview>()
            .count { it.contentType == HomePageContentType.CouponPreview }

        // Each strategy gets a fresh random UUID key on every emission, so no strategy instance is
        // shared with components built by an earlier emission. The counts above are passed as each
        // RefCount's second argument.
        val refCountForPreviewAds =
            ShareStrategy.RefCount(UUID.randomUUID().toString(), adPreviewCount)
        val refCountForMidPageAds =
            ShareStrategy.RefCount(UUID.randomUUID().toString(), midPageAdCount)
        val productPreviewStrategy =
            ShareStrategy.RefCount(UUID.randomUUID().toString(), productPreviewCount)
        val couponPreviewStrategy =
            ShareStrategy.RefCount(UUID.randomUUID().toString(), couponPreviewCount)

        // index is the item's position in the full list, skipped items included. For [Ad,
        // ContentError, TopCategories], with the ad registered, the trackers get ids "0" and "2",
        // and the component logger sees the same indices.
        homePageContent.forEachIndexed { index, item ->
            val componentAdded = when (item) {
                is HomePageContent.TopCategories -> {
                    // A new instance is resolved from Koin for each item rather than reused.
                    val vm = GlobalContext.get().get<TopCategoriesViewModel>()
                    val categoryIds = item.categoryIds
                    viewModel.addDynamicChildViewModel(vm, TopCategoriesArguments(categoryIds))
                    componentLogger.trackComponentAdded(vm, "TopCategories", index, "categoryIds=${categoryIds.joinToString(",")}")
                    true
                }
                is HomePageContent.OnSaleForYou -> {
                    val vm = GlobalContext.get().get<OnSaleForYouViewModel>()
                    val title = item.title
                    viewModel.addDynamicChildViewModel(vm, OnSaleForYouArguments(title))
                    componentLogger.trackComponentAdded(vm, "OnSaleForYou", index, "title=$title")
                    true
                }
                is HomePageContent.Ad -> {
                    // The ads view model is resolved before the branch below, including for ads
                    // that end up not registered.
                    val vm = GlobalContext.get().get<AdsViewModel>()
                    // True only when the standaloneDealsHomeTopAd flag is on and this ad's
                    // placement is HeroTop.
                    val isAdWithPlacementDealsHomeTop =
                        (viewModelDependencies.appConfigurationProvider as AppConfigurationProviderImpl)
                            .adsConfiguration
                            .standaloneDealsHomeTopAd &&
                            item.adPlacement == AdPlacement.HeroTop
                    val standaloneAd = item

                    // Mid-page ads are checked first, so the HeroTop rule below never applies to
                    // them.
                    if (standaloneAd.adPlacement == AdPlacement.MidPage) {
                        val config = viewModelDependencies.appConfigurationProvider.adsConfiguration.xandrAdsConfig
                        // Both Xandr flags must be on. Otherwise the lambda returns for this item
                        // only, which also skips adding its tracker, the same outcome as returning
                        // false.
                        if (!config.xandrEnabled || !config.xandrMidPageAdsEnabled) return@forEachIndexed
                        // The ad's ordinal becomes the string ad index, so two mid-page ads with
                        // ordinals 1 and 2 request indices "1" and "2" under the shared mid-page
                        // strategy.
                        val xandrAdIdx = standaloneAd.ordinal.toString()
                        viewModel.addDynamicChildViewModel(
                            vm,
                            AdsArguments.Request(
                                adScreenName = ScreenName.DealsHome,
                                adPlacementId = standaloneAd.adPlacement,
                                adIdx = xandrAdIdx,
                                sharedStrategy = refCountForMidPageAds,
                            ),
                        )
                        componentLogger.trackComponentAdded(
                            vm, "MidPageAd", index,
                            "placement=${standaloneAd.adPlacement}, ordinal=${standaloneAd.ordinal}"
                        )
                        true
                    } else if (isAdWithPlacementDealsHomeTop) {
                        false
                    } else {
                        // Any other placement is requested with its category id and no shared
                        // strategy.
                        viewModel.addDynamicChildViewModel(
                            vm,
                            AdsArguments.Request(
                                adScreenName = ScreenName.DealsHome,
                                adPlacementId = item.adPlacement,
                                adCategoryId = item.categoryId,
                            ),
                        )
                        componentLogger.trackComponentAdded(
                            vm, "Ad", index,
                            "placement=${item.adPlacement}, categoryId=${item.categoryId}"
                        )
                        true
                    }
                }
                is HomePageContent.ContentPreview -> {
                    val title = item.title
                    val ad = item.ad
                    val categoryId = item.categoryId
                    // The when covers two content types, and each requires a category id before it
                    // registers anything.
                    when (item.contentType) {
                        HomePageContentType.ProductPreview -> {
                            val vm = GlobalContext.get().get<CategoryPreviewViewModel>()
                            // A product preview without a category id is dropped, although its
                            // view model was already resolved.
                            if (categoryId != null) {
                                viewModel.addDynamicChildViewModel(
                                    vm,
                                    CategoryPreviewArguments(
                                        categoryId = categoryId,
                                        categoryName = item.title,
                                        adCategoryId = ad?.categoryId ?: categoryId,
                                        placementId = ad?.adPlacement ?: AdPlacement.CategoryPreview,
                                        adSharedStrategy = refCountForPreviewAds,
                                        productShareStrategy = productPreviewStrategy,
                                        selectedStore = viewModel.modelState.selectedStore
                                    ),
                                )
                                componentLogger.trackComponentAdded(vm, "ProductPreview", index, "categoryId=$categoryId, title=$title")
                                true
                            } else {
                                false
                            }
                        }
                        HomePageContentType.CouponPreview -> {
                            val vm = GlobalContext.get().get<CouponsAndRebatesListViewModel>()
                            if (categoryId != null) {
                                viewModel.addDynamicChildViewModel(
                                    vm,
                                    CouponsAndRebatesListArguments(
                                        dataDisplayMode = CouponsAndRebatesListDataDisplayMode.Carousel(
                                            adsArguments = if (ad != null) {
                                                AdsArguments.Request(
                                                    adScreenName = ScreenName.DealsHome,
                                                    adPlacementId = AdPlacement.values().firstOrNull { it.name == ad.placementId }
                                                        ?: AdPlacement.CategoryPreview,
                                                    adCategoryId = ad.categoryId ?: categoryId,
                                                    sharedStrategy = refCountForPreviewAds,
                                                )
                                            } else {
                                                // A coupon preview with no attached ad shows its
                                                // carousel with no ad request.
                                                null
                                            },
                                        ),
                                        dataFetchMode = CouponsAndRebatesListDataFetchMode.ByState(state = CouponsAndRebatesListState.UNCLAIMED, categoryId = categoryId),
                                        emptyStateConfig = CouponsAndRebatesListEmptyStateConfig(),
                                        customHeadlineTitle = item.title,
                                        allCouponsAndRebatesShareStrategy = couponPreviewStrategy,
                                    ),
                                )
                                componentLogger.trackComponentAdded(vm, "CouponPreview", index, "categoryId=$categoryId, title=$title")
                                true
                            } else {
                                false
                            }
                        }
                    }
                }
                is HomePageContent.InteractiveContent -> {
                    // The config flag is read on each such item, and when it is off the item is
                    // skipped without resolving a view model.
                    val interactiveContentEnabled =
                        (viewModelDependencies.appConfigurationProvider as AppConfigurationProviderImpl)
                            .productsConfiguration
                            .interactiveContentEnabled
                    if (interactiveContentEnabled) {
                        val vm = GlobalContext.get().get<InteractiveContentViewModel>()
                        val landingPageIds = item.landingPageIds
                        viewModel.addDynamicChildViewModel(
                            vm,
                            InteractiveContentArguments.ByIds(landingPageIds),
                        )
                        componentLogger.trackComponentAdded(
                            vm,
                            "InteractiveContent",
                            index,
                            "landingPageIds=${landingPageIds.joinToString(",")}, title=${item.title}",
                        )
                        true
                    } else {
                        false
                    }
                }
                is HomePageContent.ContentError -> {
                    // A server-side component error is only logged, as a warning; it never
                    // produces a component or tracker.
                    logger.w(tag = "HomePage") {
                        "[Component ERROR from API] index=$index, " +
                            "message=${item.message}, " +
                            "expectedContentType=${item.expectedContentType}, " +
                            "info=${item.info}"
                    }
                    false
                }
            }

            // Only registered components get a tracker, so tracker ids follow list positions with
            // gaps where items were skipped.
            if (componentAdded) {
                visibilityTrackerViewStates += SwiftlyVisibilityTrackerViewState(
                    id = index.toString(),
                    onVisibilityChanged = (ShownTileRecorder(viewModel, index) as (String, Boolean) -> Unit),
                )
            }
        }

        // The tracker list is replaced, and left empty when no component was added.
        viewModel.updateState {
            // The list built above replaces the previous one in a single state update.
            copy(visibilityTrackerViewStateList = visibilityTrackerViewStates)
        }

        // The app rating check runs only on the first load, never on a refresh.
        if (!isRefresh) {
            // Launched after the state update, so it starts once the new tracker list is in state.
            viewModel.launchActive {
                LoadHomeContentAppRatingLambda(viewModel)()
            }
        }
    }
}
