/*
 * Runs a coupons-and-rebates list screen by wrapping one child list view model. The screen
 * arguments' coupon state goes two ways: into the child's fetch arguments, and into this screen's
 * own model state. On attach, the child's view state stream is copied into the model state.
 * mapViewState then builds the top bar and an optional empty-state panel whose texts, image and
 * button depend on that coupon state. Empty-state button taps pass through onIntent and
 * handleIntent and leave as an external event, and the child list's external events are passed
 * upward.
 */
package com.caltano.platform.ui.loyalty.coupons

import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.framework.mvi.composite.CompositeViewModel
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyFullWidthImageViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageBackground
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyListEmptyStateViewState
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collectLatest

/**
 * The constructor registers couponsAndRebatesListViewModel as the only child. The same reference
 * is collected in onAttached and matched by type in getChildArguments, so the three must stay in
 * step.
 */
internal class DefaultCouponsAndRebatesListScreenCompositeViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
    override val couponsAndRebatesListViewModel: CouponsAndRebatesListViewModel,
) : CompositeViewModel<CouponsAndRebatesListScreenModelState, CouponsAndRebatesListScreenArguments, CouponsAndRebatesListScreenIntent.OnEmptyStateButtonClicked, CouponsAndRebatesListScreenViewState, ExternalEvent>(
    children = listOf(
        couponsAndRebatesListViewModel,
    ),
    singleThreadDispatcher = singleThreadDispatcher,
    viewModelDependencies = viewModelDependencies,
    modelStateFactory = CouponsAndRebatesListScreenModelStateFactory.INSTANCE,
), CouponsAndRebatesListScreenViewModel {
    /**
     * Builds the child's arguments from the screen arguments: a Grid display, and fetching by
     * args.screenCouponState with the second ByState argument left null. Any child that is not a
     * CouponsAndRebatesListViewModel throws IllegalArgumentException, so adding a child without a
     * matching branch here fails.
     */
    override fun getChildArguments(child: MviViewModel<*, *, *, *>, args: CouponsAndRebatesListScreenArguments): Arguments {
        return when (child) {
            is CouponsAndRebatesListViewModel -> CouponsAndRebatesListArguments(
                dataDisplayMode = CouponsAndRebatesListDataDisplayMode.Grid(),
                dataFetchMode = CouponsAndRebatesListDataFetchMode.ByState(
                    state = args.screenCouponState,
                    null,
                ),
            )
            else -> throw IllegalArgumentException("Unknown child $child")
        }
    }

    /**
     * Only CouponsAndRebatesListExternalEvent values are sent on through handleExternalEvent. Any
     * other event type raised by a child is dropped without effect.
     */
    override fun handleChildExternalEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            is CouponsAndRebatesListExternalEvent -> handleExternalEvent(externalEvent)
            else -> {}
        }
    }

    /**
     * The intent type is narrowed to OnEmptyStateButtonClicked, so the when has a single branch.
     * No local state changes; the click leaves as DidClickEmptyStateButton for whatever observes
     * this screen's external events.
     */
    override suspend fun handleIntent(modelState: CouponsAndRebatesListScreenModelState, intent: CouponsAndRebatesListScreenIntent.OnEmptyStateButtonClicked) {
        when (intent) {
            is CouponsAndRebatesListScreenIntent.OnEmptyStateButtonClicked -> {
                handleExternalEvent(CouponsAndRebatesListScreenExternalEvent.DidClickEmptyStateButton)
            }
        }
    }

    /**
     * Builds the screen view state purely from the model state, with no side effects of its own.
     * commonViewState is taken from the children's combined view state. emptyStateViewState stays
     * null unless the list view state exists, its load state is Loaded or Loading(true), and the
     * emptiness test below passes.
     */
    override fun mapViewState(currentState: CouponsAndRebatesListScreenModelState): CouponsAndRebatesListScreenViewState {
        val strings = viewModelDependencies.stringProvider

        return CouponsAndRebatesListScreenViewState(
            commonViewState = currentState.childrenViewState,
            // The empty state is shown only once the list has loaded and every list that is present is empty
            emptyStateViewState = currentState.couponsAndRebatesListViewState
                ?.takeIf { it.commonViewState?.dataLoadState in listOf(LoadState.Loaded, LoadState.Loading(true)) }
                ?.takeIf {
                    (it.couponsVerticalListViewState is SwiftlyVerticalListViewState.Empty && it.rebatesVerticalListViewState is SwiftlyVerticalListViewState.Empty) ||
                            (it.couponsVerticalListViewState is SwiftlyVerticalListViewState.Empty && it.rebatesVerticalListViewState == null) ||
                            (it.rebatesVerticalListViewState is SwiftlyVerticalListViewState.Empty && it.couponsVerticalListViewState == null)
                }
                ?.let {
                    // Every field below switches on screenCouponState. For example, CLAIMED yields
                    // the clipped title and description, the ClipNoCoupons image, the clipped
                    // browse-coupons button text, and a tap routed to onEmptyListAction.
                    SwiftlyListEmptyStateViewState(
                        title = when (currentState.screenCouponState) {
                            // A null coupon state falls back to common_empty for both title and
                            // subtitle.
                            null -> strings.string(Strings.common_empty)
                            CouponsAndRebatesListState.UNCLAIMED -> strings.string(Strings.unclaimed_coupons_emptystate_title)
                            CouponsAndRebatesListState.CLAIMED -> strings.string(Strings.clipped_coupons_emptystate_title)
                            CouponsAndRebatesListState.REDEEMED -> strings.string(Strings.redeemed_coupons_emptystate_title)
                        },
                        subtitle = when (currentState.screenCouponState) {
                            null -> strings.string(Strings.common_empty)
                            CouponsAndRebatesListState.UNCLAIMED -> strings.string(Strings.unclaimed_coupons_emptystate_description)
                            CouponsAndRebatesListState.CLAIMED -> strings.string(Strings.clipped_coupons_emptystate_description)
                            CouponsAndRebatesListState.REDEEMED -> strings.string(Strings.redeemed_coupons_emptystate_description)
                        },
                        imageViewState = SwiftlyFullWidthImageViewState(
                            imageSource = SwiftlyImageSource.Semantic(
                                semanticImage = when (currentState.screenCouponState) {
                                    // Every case except CLAIMED uses RedeemedNoCoupons, including
                                    // null and UNCLAIMED.
                                    null -> SemanticImage.RedeemedNoCoupons
                                    CouponsAndRebatesListState.UNCLAIMED -> SemanticImage.RedeemedNoCoupons
                                    CouponsAndRebatesListState.CLAIMED -> SemanticImage.ClipNoCoupons
                                    CouponsAndRebatesListState.REDEEMED -> SemanticImage.RedeemedNoCoupons
                                },
                            ),
                            background = SwiftlyImageBackground.Clear,
                        ),
                        bottomCtaState = SwiftlyButtonViewState(
                            content = when (currentState.screenCouponState) {
                                // Both null and UNCLAIMED give the button common_empty as its
                                // text.
                                null -> SwiftlyButtonContent.Text(strings.string(Strings.common_empty))
                                CouponsAndRebatesListState.UNCLAIMED -> SwiftlyButtonContent.Text(strings.string(Strings.common_empty))
                                CouponsAndRebatesListState.CLAIMED -> SwiftlyButtonContent.Text(strings.string(Strings.clipped_coupons_emptystate_browse_coupons_cta))
                                CouponsAndRebatesListState.REDEEMED -> SwiftlyButtonContent.Text(strings.string(Strings.redeemed_coupons_emptystate_browse_coupons_cta))
                            },
                            style = SwiftlyButtonStyle.Primary,
                            state = SwiftlyButtonState.Active,
                            height = SwiftlyButtonHeight.Tall,
                        ),
                        bottomCtaAction = when (currentState.screenCouponState) {
                            // For null and UNCLAIMED the button still gets content, style and
                            // state but no action. Only CLAIMED and REDEEMED send taps into
                            // onEmptyListAction.
                            null -> null
                            CouponsAndRebatesListState.UNCLAIMED -> null
                            CouponsAndRebatesListState.CLAIMED -> ::onEmptyListAction
                            CouponsAndRebatesListState.REDEEMED -> ::onEmptyListAction
                        },
                    )
                },
            commonScreenViewState = CommonScreenViewState(
                topBarViewState = SwiftlyTopBarViewState.Simple(
                    title = strings.string(
                        when (currentState.screenCouponState) {
                            // With no screenCouponState the top bar title is common_empty.
                            null -> Strings.common_empty
                            // Each non-null coupon state has its own grid headline string, shown
                            // in a top bar that always has a back button.
                            CouponsAndRebatesListState.UNCLAIMED -> Strings.unclaimed_coupons_grid_headline
                            CouponsAndRebatesListState.CLAIMED -> Strings.clipped_coupons_coupons_grid_headline
                            CouponsAndRebatesListState.REDEEMED -> Strings.redeemed_coupons_grid_headline
                        },
                    ),
                    backButton = true,
                    onBackButtonClick = ::onBackPressed,
                ),
            ),
        )
    }

    /**
     * super.onAttached runs first, then the coupon state is stored. That coupon state drives every
     * title, image and button choice in mapViewState.
     */
    override fun onAttached(args: CouponsAndRebatesListScreenArguments) {
        super.onAttached(args)
        // screenCouponState comes from the same args.screenCouponState that getChildArguments hands to
        // the list, so the screen's titles and the list's fetch state match.
        updateState { copy(screenCouponState = args.screenCouponState) }
        // The collection is started with launchAttached. Because collectLatest copies each new
        // child view state into couponsAndRebatesListViewState, the empty-state check always reads
        // the child's most recent emission.
        launchAttached {
            couponsAndRebatesListViewModel.viewStateFlow.collectLatest { viewState ->
                updateState { copy(couponsAndRebatesListViewState = viewState) }
            }
        }
    }

    /**
     * Set as bottomCtaAction only for CLAIMED and REDEEMED. It sends the tap through onIntent, so
     * handleIntent raises DidClickEmptyStateButton.
     */
    private fun onEmptyListAction() {
        onIntent(CouponsAndRebatesListScreenIntent.OnEmptyStateButtonClicked)
    }

    /**
     * Passed to the top bar as onBackButtonClick. It sends the shared CommonIntent.OnBackPressed
     * rather than an intent defined for this screen.
     */
    private fun onBackPressed() {
        onIntent(CommonIntent.OnBackPressed)
    }
}
