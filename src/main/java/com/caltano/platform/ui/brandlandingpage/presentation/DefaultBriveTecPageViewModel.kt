/*
 * Drives a brand landing page screen: on attach it folds the page arguments into model state, then
 * loads the page details for the stored internal name and the tenant configuration's site id. Each
 * loaded content item becomes a dynamically added child view model, such as an ad, a coupon or
 * rebate list, a product grid or list, a video or a recipe, so the screen is built from children
 * in content order. In this class, model state changes only through updateState with reducers, and
 * mapViewState turns that state into the top bar, the common view state and the content count.
 * Events raised by children are either translated into page-level external events or forwarded
 * unchanged, and unrecognised events are dropped.
 */
package com.caltano.platform.ui.brandlandingpage.presentation

import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.outcome.Outcome
import app.ui.functions.ArgumentsAndConfigReducer
import app.ui.functions.DetailsAndAccessibilityReducer
import app.ui.functions.DetailsCashbackLinkReducer
import app.ui.functions.ErrorListSearchReducer
import com.caltano.platform.domain.brandlandingpage.DefaultBriveTecPageInteractor
import com.caltano.platform.feature.ads.ui.navigation.AdsExternalEvent
import com.caltano.platform.feature.core.brandlandingpage.model.BriveTecPageContent
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.composite.CompositeViewModel
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.objects.listOfPairsOf
import com.caltano.platform.presentation.ads.AdsArguments
import com.caltano.platform.presentation.ads.AdsViewModel
import com.caltano.platform.ui.brandlandingpage.presentation.couponsubpage.BriveTecCouponRebateSubpageArguments
import com.caltano.platform.ui.brandlandingpage.presentation.recipe.BriveTecPageRecipeArguments
import com.caltano.platform.ui.brandlandingpage.presentation.recipe.BriveTecPageRecipeViewModel
import com.caltano.platform.ui.brandlandingpage.presentation.video.BriveTecPageVideoArguments
import com.caltano.platform.ui.brandlandingpage.presentation.video.BriveTecPageVideoViewModel
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.caltano.platform.ui.loyalty.coupons.CouponsListArguments
import com.caltano.platform.ui.loyalty.coupons.CouponsListDataDisplayMode
import com.caltano.platform.ui.loyalty.coupons.CouponsListDataFetchMode
import com.caltano.platform.ui.loyalty.coupons.CouponsListEmptyStateConfig
import com.caltano.platform.ui.loyalty.coupons.CouponsListExternalEvent
import com.caltano.platform.ui.loyalty.coupons.CouponsListViewModel
import com.caltano.platform.ui.loyalty.rebates.RebatesListArguments
import com.caltano.platform.ui.loyalty.rebates.RebatesListDataDisplayMode
import com.caltano.platform.ui.loyalty.rebates.RebatesListDataFetchMode
import com.caltano.platform.ui.loyalty.rebates.RebatesListEmptyStateConfig
import com.caltano.platform.ui.loyalty.rebates.RebatesListExternalEvent
import com.caltano.platform.ui.loyalty.rebates.RebatesListViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.context.GlobalContext

/**
 * No static children are passed to the base class, so every child comes from loadData.
 * BriveTecPageModelStateFactory supplies the initial model state, and singleThreadDispatcher is
 * handed to the base class unchanged. The interactor is used here only for its repository, to
 * fetch page details.
 */
internal class DefaultBriveTecPageViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    private val briveTecPageInteractor: DefaultBriveTecPageInteractor,
    viewModelDependencies: ViewModelDependencies
) : CompositeViewModel<BriveTecPageModelState, BriveTecPageArguments, BriveTecPageIntent.OnViewProductGrouping, BriveTecPageViewState, ExternalEvent>(
    children = emptyList(),
    singleThreadDispatcher = singleThreadDispatcher,
    viewModelDependencies = viewModelDependencies,
    modelStateFactory = BriveTecPageModelStateFactory()
), BriveTecPageViewModel {

    /**
     * The only intent type this view model accepts is OnViewProductGrouping, and handling it
     * changes no state and emits nothing, so the when has a single no-op branch. A click that
     * should leave the page reaches the host through handleChildExternalEvent as an external
     * event, not through this method.
     */
    @Suppress("RedundantSuspendModifier", "UNCHECKED_CAST")
    override suspend fun handleIntent(state: BriveTecPageModelState, intent: BriveTecPageIntent.OnViewProductGrouping) {
        when (intent) {
            is BriveTecPageIntent.OnViewProductGrouping -> Unit
        }
    }

    /**
     * Builds a fresh BriveTecPageViewState from the model state on every call. contentCount is
     * copied straight from the model state, and the common view state comes from mapCommonState
     * using the dependencies' string provider.
     */
    override fun mapViewState(currentState: BriveTecPageModelState) = currentState.run {
        // The title stays empty until details have loaded. The back button is always shown and
        // sends the back intent.
        BriveTecPageViewState(
            commonViewState = this@DefaultBriveTecPageViewModel.mapCommonState(
                this,
                viewModelDependencies.stringProvider
            ),
            commonScreenViewState = CommonScreenViewState(
                topBarViewState = SwiftlyTopBarViewState.Simple(
                    title = briveTecPageDetails?.title.orEmpty(),
                    backButton = true,
                    onBackButtonClick = { onIntent(CommonIntent.OnBackPressed) }
                ),
            ),
            contentCount = contentCount
        )
    }

    override fun onAttached(args: BriveTecPageArguments) {
        // Fails with ClassCastException for any other argument type. After this check, args is
        // used as BriveTecPageArguments.
        args as BriveTecPageArguments
        // The base class handles the arguments before the reducer below folds them into the model
        // state. Every updateState block in this class casts the reducer's result back to
        // BriveTecPageModelState, and that cast throws ClassCastException if a reducer ever
        // returns another state type.
        super.onAttached(args)
        updateState { ArgumentsAndConfigReducer(args, 0)(this) as BriveTecPageModelState }
    }

    override suspend fun reloadData() {
        super.reloadData()
        // After the base reload work, the page is fetched again through loadData with refresh set
        // to true. loadData rebuilds children only when the fetched details differ from the stored
        // ones, so a reload that returns identical details keeps the existing children and their
        // state in place.
        this.loadData(true)
    }

    /**
     * Returns the repository's outcome after the success and error handlers have been chained onto
     * it. On success with new details the order is: store details, drop old dynamic children, add
     * one child per content item, then apply the cashback-link reducer. On error the throwable is
     * folded into state by ErrorListSearchReducer and no children are touched, so children built
     * by an earlier successful load stay visible alongside the error state.
     */
    override suspend fun loadData(refresh: Boolean): Outcome<*, *> =
        briveTecPageInteractor.repository.getBriveTecPageDetails(
            modelState.briveTecPageInternalName,
            viewModelDependencies.appConfigurationProvider.tenantConfiguration.siteId
        ).doOnSuccess { successOutcome ->
            if (modelState.briveTecPageDetails != successOutcome) {
                // The stored details are compared with the fresh result by equality. If they are
                // equal, the whole block is skipped, so no reducer runs and no child is rebuilt.
                // If they differ, the details reducer runs before any child is cleared or created.
                updateState { DetailsAndAccessibilityReducer(successOutcome)(this) as BriveTecPageModelState }
                // Clearing before rebuilding keeps children from piling up. Without it, a second
                // load with changed content would append a full second set of children after the
                // first. For example, content [CouponList titled "Deals" with ids c1 and c2, then
                // a Video] yields two children: a coupon carousel headed "Deals" that fetches c1
                // and c2, then a video child. Child instances are taken from the Koin global
                // context by type. The video and recipe arguments are passed positionally, so
                // their order must match the parameter order of BriveTecPageVideoArguments and
                // BriveTecPageRecipeArguments.
                clearDynamicChildViewModels()
                // One child view model is added per content item, in the order the content lists
                // them, so the child list mirrors the page layout. Every list, grid and ad child
                // gets the same "briveTecPageId" attribute. Coupon and rebate children hide
                // their own empty state, so an item with no ids shows nothing rather than an
                // empty-state message.
                successOutcome.content.forEach { contentModel ->
                    when (contentModel) {
                        is BriveTecPageContent.AdPlacement ->
                            addDynamicChildViewModel(
                                viewModel = GlobalContext.get().get<AdsViewModel>(),
                                arguments = AdsArguments.Ad(
                                    adPlacement = contentModel.ad,
                                    screenAttributes = listOfPairsOf(
                                        "briveTecPageId" to modelState.briveTecPageInternalName
                                    )
                                )
                            )
                        is BriveTecPageContent.CouponGrid ->
                            addDynamicChildViewModel(
                                viewModel = GlobalContext.get().get<CouponsListViewModel>(),
                                arguments = CouponsListArguments(
                                    dataFetchMode = CouponsListDataFetchMode.ByIds(contentModel.couponIds),
                                    dataDisplayMode = CouponsListDataDisplayMode.Grid(),
                                    emptyStateConfig = CouponsListEmptyStateConfig(showEmptyCarouselBrowseCategoryButton = false),
                                    screenAttributes = listOfPairsOf(
                                        "briveTecPageId" to modelState.briveTecPageInternalName
                                    )
                                )
                            )
                        is BriveTecPageContent.CouponList ->
                            addDynamicChildViewModel(
                                viewModel = GlobalContext.get().get<CouponsListViewModel>(),
                                arguments = CouponsListArguments(
                                    dataFetchMode = CouponsListDataFetchMode.ByIds(contentModel.couponIds),
                                    dataDisplayMode = CouponsListDataDisplayMode.Carousel(null),
                                    headlineTitle = contentModel.title,
                                    emptyStateConfig = CouponsListEmptyStateConfig(showEmptyCarouselBrowseCategoryButton = false),
                                    screenAttributes = listOfPairsOf(
                                        "briveTecPageId" to modelState.briveTecPageInternalName
                                    )
                                )
                            )
                        is BriveTecPageContent.ProductGrid ->
                            addDynamicChildViewModel(
                                viewModel = GlobalContext.get().get<DefaultBriveTecPageProductGridViewModel>(),
                                arguments = BriveTecPageProductGridArguments(
                                    screenAttributes = mapOf(
                                        "briveTecPageId" to modelState.briveTecPageInternalName
                                    ),
                                    productIds = contentModel.productIds
                                )
                            )
                        is BriveTecPageContent.ProductList ->
                            addDynamicChildViewModel(
                                viewModel = GlobalContext.get().get<DefaultBriveTecPageProductListViewModel>(),
                                arguments = BriveTecPageProductListArguments(
                                    title = contentModel.title,
                                    productIds = contentModel.productIds,
                                    screenAttributes = mapOf(
                                        "briveTecPageId" to modelState.briveTecPageInternalName
                                    )
                                )
                            )
                        is BriveTecPageContent.RebateGrid ->
                            addDynamicChildViewModel(
                                viewModel = GlobalContext.get().get<RebatesListViewModel>(),
                                arguments = RebatesListArguments.All(
                                    dataFetchMode = RebatesListDataFetchMode.ByIds(contentModel.rebateIds),
                                    dataDisplayMode = RebatesListDataDisplayMode.Grid,
                                    emptyStateConfig = RebatesListEmptyStateConfig(showEmptyCarouselBrowseCategoryButton = false),
                                    screenAttributes = listOfPairsOf(
                                        "briveTecPageId" to modelState.briveTecPageInternalName
                                    )
                                )
                            )
                        is BriveTecPageContent.RebateList ->
                            addDynamicChildViewModel(
                                viewModel = GlobalContext.get().get<RebatesListViewModel>(),
                                arguments = RebatesListArguments.All(
                                    dataFetchMode = RebatesListDataFetchMode.ByIds(contentModel.rebateIds),
                                    dataDisplayMode = RebatesListDataDisplayMode.Carousel(null),
                                    headlineTitle = contentModel.title,
                                    emptyStateConfig = RebatesListEmptyStateConfig(showEmptyCarouselBrowseCategoryButton = false),
                                    screenAttributes = listOfPairsOf(
                                        "briveTecPageId" to modelState.briveTecPageInternalName
                                    )
                                )
                            )
                        is BriveTecPageContent.Video ->
                            addDynamicChildViewModel(
                                viewModel = GlobalContext.get().get<BriveTecPageVideoViewModel>(),
                                arguments = BriveTecPageVideoArguments(
                                    contentModel.aspectRatio,
                                    contentModel.durationInSeconds,
                                    contentModel.startAtSecond,
                                    contentModel.title,
                                    contentModel.youtubeUrl
                                )
                            )

                        is BriveTecPageContent.Recipe ->
                            addDynamicChildViewModel(
                                viewModel = GlobalContext.get().get<BriveTecPageRecipeViewModel>(),
                                arguments = BriveTecPageRecipeArguments(
                                    contentModel.title,
                                    contentModel.imageUrl,
                                    contentModel.prepTime,
                                    contentModel.cookTime,
                                    contentModel.totalTime,
                                    contentModel.yields,
                                    contentModel.servings,
                                    contentModel.calories,
                                    contentModel.ingredients,
                                    contentModel.directions,
                                    contentModel.description,
                                    contentModel.additionalText,
                                    contentModel.nutritionInfo,
                                    contentModel.foodAllergies,
                                    contentModel.type
                                )
                            )
                    }
                }
                // Applied last, after every child for the new content has been added, and given
                // the same details value as the first reducer. It runs only on the changed-details
                // path, like everything else in this block.
                updateState { DetailsCashbackLinkReducer(successOutcome, 0)(this) as BriveTecPageModelState }
            }
        }.doOnError { throwable ->
            updateState { ErrorListSearchReducer(throwable, 0)(this) as BriveTecPageModelState }
        }

    /**
     * Turns events from children into the page's own external events. Product clicks and
     * view-product-grouping clicks pass through unchanged. An ad selection is rewrapped with its
     * action name, target and type copied across, and sign-up is re-emitted as the page's
     * DidClickSignUp object. Any event matching no branch is silently dropped.
     */
    override fun handleChildExternalEvent(externalEvent: ExternalEvent) {
        // Branch order matters because when takes the first match. The DidClickViewAll branches
        // must stay above the general CouponsListExternalEvent and RebatesListExternalEvent
        // branches, or view-all clicks would be forwarded raw instead of being converted. A
        // view-all click whose fetch mode is not ByIds ends in else -> Unit inside its own branch,
        // so it is dropped rather than falling through to the forwarding branch. For example, a
        // coupon carousel with ids c1 and c2 and a null headline produces
        // DidClickViewCouponRebateGrouping with ids c1 and c2, idType Coupon, title "" and a
        // briveTecPageId screen attribute.
        when (externalEvent) {
            is BriveTecPageExternalEvent.DidClickBriveTecPageProduct,
            is BriveTecPageExternalEvent.DidClickViewProductGrouping ->
                handleExternalEvent(externalEvent)

            is AdsExternalEvent.DidSelectAd ->
                handleExternalEvent(
                    BriveTecPageExternalEvent.DidSelectAd(
                        adActionName = externalEvent.adActionName,
                        adActionTarget = externalEvent.adActionTarget,
                        adActionType = externalEvent.adActionType
                    )
                )

            is BriveTecPageExternalEvent.DidClickSignUp ->
                handleExternalEvent(BriveTecPageExternalEvent.DidClickSignUp)

            is CouponsListExternalEvent.DidClickViewAll ->
                when (val fetchParam = externalEvent.dataFetchParam) {
                    is CouponsListDataFetchMode.ByIds -> handleExternalEvent(
                        BriveTecPageExternalEvent.DidClickViewCouponRebateGrouping(
                            ids = fetchParam.couponIds,
                            idType = BriveTecCouponRebateSubpageArguments.ID.Coupon,
                            title = externalEvent.headlineTitle.orEmpty(),
                            screenAttributes = mapOf("briveTecPageId" to modelState.briveTecPageInternalName)
                        )
                    )
                    else -> Unit
                }

            is RebatesListExternalEvent.DidClickViewAll ->
                when (val fetchParam = externalEvent.dataFetchParam) {
                    is RebatesListDataFetchMode.ByIds -> handleExternalEvent(
                        BriveTecPageExternalEvent.DidClickViewCouponRebateGrouping(
                            ids = fetchParam.rebateIds,
                            idType = BriveTecCouponRebateSubpageArguments.ID.Rebate,
                            title = externalEvent.headlineTitle.orEmpty(),
                            screenAttributes = mapOf("briveTecPageId" to modelState.briveTecPageInternalName)
                        )
                    )
                    else -> Unit
                }

            is CouponsListExternalEvent ->
                handleExternalEvent(externalEvent)

            is RebatesListExternalEvent ->
                handleExternalEvent(externalEvent)

            else -> Unit
        }
    }

    /**
     * Throws for every model it is given. This works only because no static children are passed to
     * the base class, and dynamic children get their arguments directly through
     * addDynamicChildViewModel in loadData. Adding a static child would mean returning real
     * arguments here instead of throwing.
     */
    override fun getChildArguments(model: MviViewModel<*, *, *, *>, arguments: BriveTecPageArguments): Arguments {
        throw IllegalArgumentException("Unknown child $model")
    }
}
