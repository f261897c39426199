/*
 * Runs a coupons list and a rebates list as child view models of one composite screen, with an
 * optional ads child added at runtime, and merges them into one view state. getChildArguments
 * converts the shared arguments into each child's own argument type. onAttached stores the
 * arguments, collects both children's view states as pairs into the model state and, in carousel
 * mode with ad arguments, attaches and observes an ads child. mapViewState turns that model state
 * into one view state by picking a skeleton, joint-empty, carousel or grid layout in that order.
 * Category intents go down to both children, and the children's external events are translated
 * into combined events and passed up.
 */
package com.caltano.platform.ui.loyalty.coupons

import app.coupons.AdsStateUpdater
import app.coupons.ScreenArgumentsPlacer
import app.coupons.ViewStateUpdater
import com.caltano.platform.feature.ads.ui.navigation.AdsExternalEvent
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.framework.mvi.composite.CompositeViewModel
import com.caltano.platform.presentation.ads.AdsViewModel
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState
import com.caltano.platform.ui.loyalty.rebates.RebatesListArguments
import com.caltano.platform.ui.loyalty.rebates.RebatesListDataDisplayMode
import com.caltano.platform.ui.loyalty.rebates.RebatesListDataFetchMode
import com.caltano.platform.ui.loyalty.rebates.RebatesListEmptyStateConfig
import com.caltano.platform.ui.loyalty.rebates.RebatesListExternalEvent
import com.caltano.platform.ui.loyalty.rebates.RebatesListIntent
import com.caltano.platform.ui.loyalty.rebates.RebatesListState
import com.caltano.platform.ui.loyalty.rebates.RebatesListViewModel
import org.koin.core.context.GlobalContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

/**
 * Coupons and rebates are the fixed children, in that order. An AdsViewModel can join later as a
 * dynamic child, which is why getChildArguments also handles that type.
 */
public class DefaultCouponsAndRebatesListViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
    private val couponsListViewModel: CouponsListViewModel,
    private val rebatesListViewModel: RebatesListViewModel,
) : CompositeViewModel<CouponsAndRebatesListModelState, CouponsAndRebatesListArguments, CouponsAndRebatesListIntent.OnSelectedCategoryChanged, CouponsAndRebatesListViewState, ExternalEvent>(
    children = listOf(
        couponsListViewModel,
        rebatesListViewModel
    ),
    singleThreadDispatcher = singleThreadDispatcher,
    viewModelDependencies = viewModelDependencies,
    modelStateFactory = CouponsAndRebatesListModelStateFactory.INSTANCE,
), CouponsAndRebatesListViewModel {

    /**
     * Called once for each child, fixed or dynamic, and picks the argument type by the child's
     * runtime type. Any child that is none of the three handled types ends in an exception.
     */
    override fun getChildArguments(child: MviViewModel<*, *, *, *>, args: CouponsAndRebatesListArguments): Arguments {
        val args = args as CouponsAndRebatesListArguments

        return when (child) {
            is CouponsListViewModel -> {
                // Coupons receive the headline, empty-state flags, screen attributes, refresh flag
                // and share strategy unchanged. Only the display and fetch modes are translated.
                CouponsListArguments(
                    dataDisplayMode = when (args.dataDisplayMode) {
                        is CouponsAndRebatesListDataDisplayMode.Carousel -> {
                            // The list children get no ad arguments in carousel mode. Ads come
                            // only from the separate AdsViewModel child that onAttached adds.
                            CouponsListDataDisplayMode.Carousel(adsArguments = null)
                        }
                        is CouponsAndRebatesListDataDisplayMode.Grid -> {
                            // The coupons grid takes its default display, whatever the incoming
                            // arguments say.
                            CouponsListDataDisplayMode.Grid()
                        }
                    },
                    dataFetchMode = when (args.dataFetchMode) {
                        is CouponsAndRebatesListDataFetchMode.ByIds -> {
                            // Only the coupon ids go to this child. The rebate ids in the same
                            // ByIds mode go to the rebates child.
                            CouponsListDataFetchMode.ByIds(couponIds = args.dataFetchMode.couponIds)
                        }
                        is CouponsAndRebatesListDataFetchMode.ByState -> {
                            // Only the coupons child receives orderingId. The rebates ByState mode
                            // below is built without it.
                            CouponsListDataFetchMode.ByState(
                                state = args.dataFetchMode.state?.let {
                                    // A null state stays null through ?.let. Otherwise each
                                    // combined state maps to the coupon state of the same name.
                                    when (it) {
                                        CouponsAndRebatesListState.UNCLAIMED -> CouponsListState.UNCLAIMED
                                        CouponsAndRebatesListState.CLAIMED -> CouponsListState.CLAIMED
                                        CouponsAndRebatesListState.REDEEMED -> CouponsListState.REDEEMED
                                    }
                                },
                                categoryId = args.dataFetchMode.categoryId,
                                orderingId = args.dataFetchMode.orderingId
                            )
                        }
                        is CouponsAndRebatesListDataFetchMode.ProductQualifying -> {
                            // Both children get the same productId, so each lists its own items
                            // that qualify for that product.
                            CouponsListDataFetchMode.ProductQualifying(productId = args.dataFetchMode.productId)
                        }
                    },
                    headlineTitle = args.customHeadlineTitle,
                    emptyStateConfig = CouponsListEmptyStateConfig(
                        showEmptyCarouselBrowseCategoryButton = args.emptyStateConfig.showEmptyCarouselBrowseCategoryButton,
                        gridEmptyStateViewState = args.emptyStateConfig.gridEmptyStateViewState,
                    ),
                    screenAttributes = args.screenAttributes,
                    shouldRefreshOnActive = args.shouldRefreshOnActive,
                    allCouponsShareStrategy = args.allCouponsAndRebatesShareStrategy,
                )
            }
            is RebatesListViewModel -> {
                // Rebates use the All variant of their arguments. Unlike the coupons child, they
                // get no shouldRefreshOnActive flag.
                RebatesListArguments.All(
                    dataDisplayMode = when (args.dataDisplayMode) {
                        is CouponsAndRebatesListDataDisplayMode.Carousel -> {
                            RebatesListDataDisplayMode.Carousel(adsArguments = null)
                        }
                        is CouponsAndRebatesListDataDisplayMode.Grid -> {
                            // The rebates Grid mode takes no parameters, while the coupons Grid
                            // above is built with its defaults.
                            RebatesListDataDisplayMode.Grid
                        }
                    },
                    dataFetchMode = when (args.dataFetchMode) {
                        is CouponsAndRebatesListDataFetchMode.ByIds -> {
                            // Only the rebate ids are passed here, the mirror of the coupons
                            // branch.
                            RebatesListDataFetchMode.ByIds(rebateIds = args.dataFetchMode.rebateIds)
                        }
                        is CouponsAndRebatesListDataFetchMode.ByState -> {
                            // The state maps by name as in the coupons branch, and categoryId is
                            // passed through unchanged.
                            RebatesListDataFetchMode.ByState(
                                state = args.dataFetchMode.state?.let {
                                    when (it) {
                                        CouponsAndRebatesListState.UNCLAIMED -> RebatesListState.UNCLAIMED
                                        CouponsAndRebatesListState.CLAIMED -> RebatesListState.CLAIMED
                                        CouponsAndRebatesListState.REDEEMED -> RebatesListState.REDEEMED
                                    }
                                },
                                categoryId = args.dataFetchMode.categoryId,
                            )
                        }
                        is CouponsAndRebatesListDataFetchMode.ProductQualifying -> {
                            // The same productId the coupons child received.
                            RebatesListDataFetchMode.ProductQualifying(productId = args.dataFetchMode.productId)
                        }
                    },
                    headlineTitle = args.customHeadlineTitle,
                    screenAttributes = args.screenAttributes,
                    emptyStateConfig = RebatesListEmptyStateConfig(
                        showEmptyCarouselBrowseCategoryButton = args.emptyStateConfig.showEmptyCarouselBrowseCategoryButton,
                        gridEmptyStateViewState = args.emptyStateConfig.gridEmptyStateViewState,
                    ),
                    allRebatesShareStrategy = args.allCouponsAndRebatesShareStrategy,
                )
            }
            is AdsViewModel -> {
                (args.dataDisplayMode as? CouponsAndRebatesListDataDisplayMode.Carousel)?.adsArguments!!
            }
            else -> {
                // Any dynamic child other than AdsViewModel also lands here.
                throw IllegalArgumentException("Unknown child $child")
            }
        }
    }

    /**
     * The order matters. The arguments are stored first, then both child flows are collected, then
     * the ads child is added, and only then is its flow observed.
     */
    override fun onAttached(args: CouponsAndRebatesListArguments) {
        super.onAttached(args)

        // ScreenArgumentsPlacer is built from the arguments and 0 and applied to the current
        // state. Its result is cast back to the model state type, so the cast throws if it returns
        // any other type.
        updateState { ScreenArgumentsPlacer(args, 0)(this) as CouponsAndRebatesListModelState }

        launchAttached {
            // combine waits until both children have emitted once. From then on it emits on every
            // change of either child, paired with the latest value of the other.
            combine(couponsListViewModel.viewStateFlow, rebatesListViewModel.viewStateFlow) { couponsViewState, rebatesViewState ->
                couponsViewState to rebatesViewState
            }
                .collect {
                    // Each pair is written into the model state through ViewStateUpdater.
                    // mapViewState later reads the two child view states from that model state.
                    updateState { ViewStateUpdater(0, it.first, it.second)(this) as CouponsAndRebatesListModelState }
                }
        }

        // The guard stops a second ads child from being added while one is already attached. A
        // child is added only in carousel mode with non-null adsArguments, and it is resolved from
        // the Koin global container.
        if (getAdsViewModel() == null) {
            (args.dataDisplayMode as? CouponsAndRebatesListDataDisplayMode.Carousel)?.let { carouselMode ->
                carouselMode.adsArguments?.let { adArguments ->
                    addDynamicChildViewModel(GlobalContext.get().get<AdsViewModel>(), adArguments)
                }
            }
        }

        // Launched after the ads child may have been added. If there is no ads child, the safe
        // call yields null and the coroutine ends without collecting anything.
        launchAttached {
            // collectLatest cancels the handling of an older ads state as soon as a newer one
            // arrives.
            getAdsViewModel()?.viewStateFlow?.collectLatest {
                updateState(AdsStateUpdater(it))
            }
        }

    }

    /**
     * Only the Coupons and Empty horizontal variants carry an ad placement, and every other
     * variant is returned unchanged. Passing a null placement replaces any existing placement with
     * null through copy.
     */
    private fun appendAdPlacementViewState(
        horizontalListViewState: SwiftlyHorizontalListViewState,
        adPlacementViewState: SwiftlyAdPlacementViewState?,
    ): SwiftlyHorizontalListViewState {
        // Checked in order, so a Coupons state gets the placement before the Empty check is
        // reached.
        return when {
            horizontalListViewState is SwiftlyHorizontalListViewState.Coupons -> horizontalListViewState.copy(adPlacementViewState = adPlacementViewState)
            horizontalListViewState is SwiftlyHorizontalListViewState.Empty -> horizontalListViewState.copy(adPlacementViewState = adPlacementViewState)
            else -> {
                horizontalListViewState
            }
        }
    }

    /**
     * Until both child view states and the display mode are present, the default empty view state
     * at the end is returned. After that the branches take precedence in this order: skeleton,
     * both empty in one orientation, then carousel or grid.
     */
    override fun mapViewState(currentState: CouponsAndRebatesListModelState): CouponsAndRebatesListViewState {
        val dataDisplayMode = currentState.dataDisplayMode
        val adPlacementViewState = currentState.adPlacementViewState
        val rebatesListViewState = currentState.rebatesListViewState
        val couponsListViewState = currentState.couponsListViewState

        if (dataDisplayMode != null && couponsListViewState != null && rebatesListViewState != null) {
            val couponsVerticalViewState = couponsListViewState.verticalListViewState
            val couponsHorizontalViewState = couponsListViewState.horizontalListViewState

            val rebatesVerticalViewState = rebatesListViewState.verticalListViewState
            val rebatesHorizontalViewState = rebatesListViewState.horizontalListViewState

            val couponsCommonViewState = couponsListViewState.commonViewState
            val rebatesCommonViewState = rebatesListViewState.commonViewState

            // A list counts as loading only when its load state equals Initialized or
            // Loading(true) and the list isn't disabled, so a disabled list never holds the screen
            // in skeleton. For example, coupons in Loading(true) with rebates loaded still selects
            // the skeleton branch.
            val isCouponsSkeleton =
                couponsCommonViewState.dataLoadState in listOf(LoadState.Initialized, LoadState.Loading(true)) && !couponsListViewState.areCouponsDisabled
            // The same rule for rebates, using their own disabled flag.
            val isRebatesSkeleton =
                rebatesCommonViewState.dataLoadState in listOf(LoadState.Initialized, LoadState.Loading(true)) && !rebatesListViewState.areRebatesDisabled

            // Emptiness is judged only by the Empty variant, never by an empty item list inside a
            // Coupons variant.
            val isVerticalRebatesEmpty =
                rebatesVerticalViewState is SwiftlyVerticalListViewState.Empty
            val isVerticalCouponsEmpty =
                couponsVerticalViewState is SwiftlyVerticalListViewState.Empty
            val isHorizontalRebatesEmpty =
                rebatesHorizontalViewState is SwiftlyHorizontalListViewState.Empty
            val isHorizontalCouponsEmpty =
                couponsHorizontalViewState is SwiftlyHorizontalListViewState.Empty

            // The rebates vertical state below is also checked against the Coupons variant, so
            // both children's skeletons use the same view-state type. A value is kept only while
            // isSkeleton is true.
            val verticalCouponsSkeleton =
                (couponsVerticalViewState as? SwiftlyVerticalListViewState.Coupons)
                    ?.takeIf { it.isSkeleton }
            val verticalRebatesSkeleton =
                (rebatesVerticalViewState as? SwiftlyVerticalListViewState.Coupons)
                    ?.takeIf { it.isSkeleton }
            val horizontalCouponsSkeleton =
                (couponsHorizontalViewState as? SwiftlyHorizontalListViewState.Coupons)
                    ?.takeIf { it.isSkeleton }
            val horizontalRebatesSkeleton =
                (rebatesHorizontalViewState as? SwiftlyHorizontalListViewState.Coupons)
                    ?.takeIf { it.isSkeleton }

            // A single skeleton is shown, with coupons preferred over rebates, in the coupons
            // vertical slot and the horizontal slot. If neither child is yet in a Coupons skeleton
            // variant, both slots are null while common state still renders.
            return if (isCouponsSkeleton || isRebatesSkeleton) {
                CouponsAndRebatesListViewState(
                    commonViewState = mapCommonState(currentState, viewModelDependencies.stringProvider),
                    couponsVerticalListViewState = verticalCouponsSkeleton ?: verticalRebatesSkeleton,
                    rebatesVerticalListViewState = null,
                    horizontalListViewState = horizontalCouponsSkeleton ?: horizontalRebatesSkeleton,
                    lanraRioViewState = couponsListViewState.lanraRioViewState,
                )
            } else if (isVerticalCouponsEmpty && isVerticalRebatesEmpty || isHorizontalCouponsEmpty && isHorizontalRebatesEmpty) {
                // Coupons and rebates are both empty in the same orientation.

                val commonState = mapCommonState(currentState, viewModelDependencies.stringProvider)

                // Takes the first Empty variant, coupons before rebates. The condition above needs
                // only one orientation to be empty for both children, so the other orientation may
                // have no Empty and yield null.
                val verticalEmptyState = couponsVerticalViewState as? SwiftlyVerticalListViewState.Empty
                    ?: rebatesVerticalViewState as? SwiftlyVerticalListViewState.Empty

                // The horizontal slot takes the first Empty state, coupons before rebates, with
                // the current ad placement attached so an ad can still show on an empty carousel.
                val horizontalMultipleEmptyViewState = (couponsHorizontalViewState as? SwiftlyHorizontalListViewState.Empty)
                    ?.let {
                        appendAdPlacementViewState(it, adPlacementViewState)
                    }
                    ?: (rebatesHorizontalViewState as? SwiftlyHorizontalListViewState.Empty)
                        ?.let {
                            appendAdPlacementViewState(it, adPlacementViewState)
                        }
                val horizontalAdPlacementBannerOnly = null
                val horizontalEmptyState = horizontalMultipleEmptyViewState ?: horizontalAdPlacementBannerOnly

                // Only one empty state is shown, always in the coupons vertical slot, and the
                // rebates slot stays null.
                CouponsAndRebatesListViewState(
                    commonViewState = commonState,
                    couponsVerticalListViewState = verticalEmptyState,
                    rebatesVerticalListViewState = null,
                    horizontalListViewState = horizontalEmptyState,
                    lanraRioViewState = couponsListViewState.lanraRioViewState
                )
            } else {
                // Reached only when neither child is loading and they are not both empty in the
                // same orientation.
                when (dataDisplayMode) {
                    is CouponsAndRebatesListDataDisplayMode.Carousel -> {
                        val commonState = mapCommonState(currentState, viewModelDependencies.stringProvider)

                        // Combines the two horizontal states into one carousel and adds the ad
                        // placement to whichever state is chosen.
                        val horizontalCombinedViewState = when {
                            rebatesHorizontalViewState != null && couponsHorizontalViewState != null -> {
                                // Rebate items come first, followed by coupon items. The coupons
                                // state's other fields are kept. For example, rebates [r1, r2] and
                                // coupons [c1] become [r1, r2, c1].
                                if (rebatesHorizontalViewState is SwiftlyHorizontalListViewState.Coupons && couponsHorizontalViewState is SwiftlyHorizontalListViewState.Coupons) {
                                    // Combine coupons and rebates...
                                    appendAdPlacementViewState(
                                        couponsHorizontalViewState.copy(couponViewStates = rebatesHorizontalViewState.couponViewStates + couponsHorizontalViewState.couponViewStates),
                                        adPlacementViewState = adPlacementViewState
                                    )
                                } else {
                                    // When only one side is a Coupons list, that side is shown
                                    // alone, with rebates preferred. If rebates are not Coupons,
                                    // the coupons state must be, because the cast throws
                                    // ClassCastException otherwise.
                                    when {
                                        rebatesHorizontalViewState is SwiftlyHorizontalListViewState.Coupons -> rebatesHorizontalViewState
                                        else -> null
                                    }?.let {
                                        appendAdPlacementViewState(
                                            it,
                                            adPlacementViewState = adPlacementViewState
                                        )
                                    }
                                        ?: appendAdPlacementViewState(
                                            couponsHorizontalViewState as SwiftlyHorizontalListViewState.Coupons,
                                            adPlacementViewState = adPlacementViewState
                                        )
                                }
                            }
                            // Only rebates have a horizontal state, so it is used as is, apart
                            // from the ad placement.
                            null != rebatesHorizontalViewState -> {
                                appendAdPlacementViewState(
                                    rebatesHorizontalViewState,
                                    adPlacementViewState = adPlacementViewState
                                )
                            }
                            // Only coupons have a horizontal state.
                            null != couponsHorizontalViewState -> {
                                appendAdPlacementViewState(
                                    couponsHorizontalViewState,
                                    adPlacementViewState = adPlacementViewState
                                )
                            }
                            else -> null
                        }

                        // Carousel mode fills only the horizontal slot, and both vertical slots
                        // are null.
                        CouponsAndRebatesListViewState(
                            commonViewState = commonState,
                            couponsVerticalListViewState = null,
                            rebatesVerticalListViewState = null,
                            horizontalListViewState = horizontalCombinedViewState,
                            lanraRioViewState = couponsListViewState.lanraRioViewState,
                        )
                    }
                    is CouponsAndRebatesListDataDisplayMode.Grid -> {
                        // Grid mode fills only the two vertical slots.
                        val commonState = mapCommonState(currentState, viewModelDependencies.stringProvider)

                        // An empty list is hidden while the other one has content.
                        val verticalCouponsState = couponsVerticalViewState.takeIf {
                            // Coupons become null when they are Empty and rebates have Coupons
                            // content. For example, coupons Empty with rebates [r1] shows only the
                            // rebates list. Both lists Empty never reaches this branch.
                            !(isVerticalCouponsEmpty && rebatesVerticalViewState is SwiftlyVerticalListViewState.Coupons)
                        }
                        // The mirror rule: an Empty rebates list is hidden while coupons have
                        // content.
                        val verticalRebatesState = rebatesVerticalViewState.takeIf {
                            !(isVerticalRebatesEmpty && couponsVerticalViewState is SwiftlyVerticalListViewState.Coupons)
                        }

                        // No carousel is used in grid mode.
                        CouponsAndRebatesListViewState(
                            commonViewState = commonState,
                            couponsVerticalListViewState = verticalCouponsState,
                            rebatesVerticalListViewState = verticalRebatesState,
                            horizontalListViewState = null,
                            lanraRioViewState = couponsListViewState.lanraRioViewState,
                        )
                    }
                }
            }
        }
        // Default state for the time before the display mode and both child view states are
        // present, for example before combine has emitted for the first time.
        return CouponsAndRebatesListViewState(
            commonViewState = CommonViewState(),
            couponsVerticalListViewState = null,
            rebatesVerticalListViewState = null,
            horizontalListViewState = null,
            lanraRioViewState = null,
        )
    }

    /**
     * Only the category-change intent exists. It is sent to both children so coupons and rebates
     * filter on the same category.
     */
    override suspend fun handleIntent(
        modelState: CouponsAndRebatesListModelState,
        intent: CouponsAndRebatesListIntent.OnSelectedCategoryChanged
    ) {
        when(intent) {
            is CouponsAndRebatesListIntent.OnSelectedCategoryChanged -> {
                // The combined categoryId is wrapped in each child's own intent type, coupons
                // first, then rebates.
                couponsListViewModel.onIntent(CouponsListIntent.OnSelectedCategoryChanged(intent.categoryId))
                rebatesListViewModel.onIntent(RebatesListIntent.OnSelectedCategoryChanged(intent.categoryId))
            }
        }
    }

    /**
     * Translates a child's event into the combined event type and forwards it. A null result means
     * the event is dropped, and ads events pass through unchanged.
     */
    override fun handleChildExternalEvent(externalEvent: ExternalEvent) {
        // This local shadows the parameter. From here on it holds the translated event, or null.
        val externalEvent: ExternalEvent? = when (externalEvent) {
            is CouponsListExternalEvent ->
                when (externalEvent) {
                    is CouponsListExternalEvent.DidClickCoupon -> CouponsAndRebatesListExternalEvent.DidClickCoupon(
                        couponId = externalEvent.couponId,
                        screenAttributes = externalEvent.screenAttributes,
                    )

                    is CouponsListExternalEvent.DidClickViewAll -> {
                        // A coupons "view all" keeps its fetch mode in the combined type. ByIds
                        // gets an empty rebate id list, and ByState keeps only state and
                        // categoryId.
                        CouponsAndRebatesListExternalEvent.DidClickViewAllCoupons(
                            dataFetchParam = when (externalEvent.dataFetchParam) {
                                is CouponsListDataFetchMode.ByIds -> {
                                    CouponsAndRebatesListDataFetchMode.ByIds(
                                        couponIds = externalEvent.dataFetchParam.couponIds,
                                        rebateIds = emptyList(),
                                    )
                                }
                                is CouponsListDataFetchMode.ByState -> {
                                    CouponsAndRebatesListDataFetchMode.ByState(
                                        state = externalEvent.dataFetchParam.state?.let {
                                            when (it) {
                                                CouponsListState.UNCLAIMED -> CouponsAndRebatesListState.UNCLAIMED
                                                CouponsListState.CLAIMED -> CouponsAndRebatesListState.CLAIMED
                                                CouponsListState.REDEEMED -> CouponsAndRebatesListState.REDEEMED
                                            }
                                        },
                                        categoryId = externalEvent.dataFetchParam.categoryId,
                                    )
                                }
                                is CouponsListDataFetchMode.ProductQualifying -> {
                                    CouponsAndRebatesListDataFetchMode.ProductQualifying(
                                        productId = externalEvent.dataFetchParam.productId,
                                    )
                                }
                                // A missing fetch mode stays null in the combined event.
                                null -> null
                            },
                            headlineTitle = externalEvent.headlineTitle
                        )
                    }

                    // Parameterless events map to combined events of the same name, so the
                    // receiver cannot tell whether coupons or rebates sent them.
                    CouponsListExternalEvent.DidClickEmptyStateButton -> CouponsAndRebatesListExternalEvent.DidClickEmptyStateButton
                    CouponsListExternalEvent.DidClickSignIn -> CouponsAndRebatesListExternalEvent.DidClickSignIn
                    CouponsListExternalEvent.DidClickSignUp -> CouponsAndRebatesListExternalEvent.DidClickSignUp
                    CouponsListExternalEvent.DidPressSelectStore -> CouponsAndRebatesListExternalEvent.DidPressSelectStore
                }
            is RebatesListExternalEvent ->
                when (externalEvent) {
                    is RebatesListExternalEvent.DidClickRebate -> CouponsAndRebatesListExternalEvent.DidClickRebate(
                        rebateId = externalEvent.rebateId,
                        screenAttributes = externalEvent.screenAttributes,
                    )

                    is RebatesListExternalEvent.DidClickViewAll -> {
                        // A rebates "view all" is translated like the coupons one, with an empty
                        // coupon id list in ByIds.
                        CouponsAndRebatesListExternalEvent.DidClickViewAllRebates(
                            dataFetchParam = when (externalEvent.dataFetchParam) {
                                is RebatesListDataFetchMode.ByIds -> {
                                    CouponsAndRebatesListDataFetchMode.ByIds(
                                        couponIds = emptyList(),
                                        rebateIds = externalEvent.dataFetchParam.rebateIds,
                                    )
                                }
                                is RebatesListDataFetchMode.ByState -> {
                                    CouponsAndRebatesListDataFetchMode.ByState(
                                        state = externalEvent.dataFetchParam.state?.let {
                                            when (it) {
                                                RebatesListState.UNCLAIMED -> CouponsAndRebatesListState.UNCLAIMED
                                                RebatesListState.CLAIMED -> CouponsAndRebatesListState.CLAIMED
                                                RebatesListState.REDEEMED -> CouponsAndRebatesListState.REDEEMED
                                            }
                                        },
                                        categoryId = externalEvent.dataFetchParam.categoryId,
                                    )
                                }
                                is RebatesListDataFetchMode.ProductQualifying -> {
                                    CouponsAndRebatesListDataFetchMode.ProductQualifying(
                                        productId = externalEvent.dataFetchParam.productId
                                    )
                                }
                                is RebatesListDataFetchMode.ByUSAState,
                                is RebatesListDataFetchMode.ByLatLong -> TODO("Implement as needed")
                                // A missing fetch mode stays null here too.
                                null -> null
                            },
                            headlineTitle = externalEvent.headlineTitle
                        )
                    }

                    // Mapped the same way as the coupons events, so these events do not identify
                    // their source list.
                    RebatesListExternalEvent.DidClickEmptyStateButton -> CouponsAndRebatesListExternalEvent.DidClickEmptyStateButton
                    RebatesListExternalEvent.DidClickSignIn -> CouponsAndRebatesListExternalEvent.DidClickSignIn
                    RebatesListExternalEvent.DidClickSignUp -> CouponsAndRebatesListExternalEvent.DidClickSignUp
                    // These two rebate events map to null, so they are never forwarded.
                    RebatesListExternalEvent.DidSelectCustomViewAll,
                    RebatesListExternalEvent.AuthorizationRequired -> null
                }
            is AdsExternalEvent -> externalEvent
            else -> null
        }
        // Only a translated, non-null event reaches the parent's external event handling.
        externalEvent?.let {
            handleExternalEvent(event = it)
        }
    }

    /**
     * Returns the first AdsViewModel among the dynamic children, or null if there is none. The
     * guard in onAttached adds at most one ads child.
     */
    private fun getAdsViewModel() = dynamicChildViewModels.filterIsInstance<AdsViewModel>().firstOrNull()
}
