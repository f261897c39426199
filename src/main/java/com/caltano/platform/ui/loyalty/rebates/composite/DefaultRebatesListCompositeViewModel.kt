/*
 * Combines a rebates list screen and a cashback balance status screen into one screen, and adds a
 * top bar and two coupon rows. Each child gets its own arguments from the composite arguments.
 * Events the children send out are turned into this screen's own external events. Tapping a coupon
 * row goes through onIntent to handleIntent, which only emits an external event and changes no
 * state. The state's childrenViewState is passed on as the common view state, and its
 * dataLoadState decides whether each row shows a skeleton, a tappable row, or nothing.
 */
package com.caltano.platform.ui.loyalty.rebates.composite

import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.composite.CompositeViewModel
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.cashback.balancestatus.CashbackBalanceStatusArguments
import com.caltano.platform.ui.cashback.balancestatus.CashbackBalanceStatusExternalEvent
import com.caltano.platform.ui.cashback.balancestatus.CashbackBalanceStatusViewModel
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.caltano.platform.ui.loyalty.rebates.RebatesListArguments
import com.caltano.platform.ui.loyalty.rebates.RebatesListDataDisplayMode
import com.caltano.platform.ui.loyalty.rebates.RebatesListDataFetchMode
import com.caltano.platform.ui.loyalty.rebates.RebatesListExternalEvent
import com.caltano.platform.ui.loyalty.rebates.RebatesListExternalEvent.AuthorizationRequired
import com.caltano.platform.ui.loyalty.rebates.RebatesListExternalEvent.DidClickSignIn
import com.caltano.platform.ui.loyalty.rebates.RebatesListExternalEvent.DidClickSignUp
import com.caltano.platform.ui.loyalty.rebates.RebatesListViewModel
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The two injected children are the ones passed in the children list, so getChildArguments and
 * handleChildExternalEvent must cover each of them. Adding a child without a branch in
 * getChildArguments makes it throw.
 */
class DefaultRebatesListCompositeViewModel(
    private val rebatesListViewModel: RebatesListViewModel,
    private val cashbackBalanceStatusViewModel: CashbackBalanceStatusViewModel,
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
    private val sessionInteractor: DefaultSessionInteractor
) : CompositeViewModel<RebatesListCompositeModelState, RebatesListCompositeArguments, RebatesListCompositeIntent, RebatesListCompositeViewState, RebatesListCompositeExternalEvent>(
    children = listOf(rebatesListViewModel, cashbackBalanceStatusViewModel),
    singleThreadDispatcher = singleThreadDispatcher,
    viewModelDependencies = viewModelDependencies,
    modelStateFactory = RebatesListCompositeModelStateFactory()
), RebatesListCompositeViewModel {

    /**
     * The when subject is compared against the two injected instances, so only those exact
     * children match. Any other model throws IllegalArgumentException.
     */
    override fun getChildArguments(
        model: MviViewModel<*, *, *, *>,
        arguments: RebatesListCompositeArguments
    ): Arguments {
        return when (model) {
            rebatesListViewModel -> {
                // These defaults apply to the All and StoreId cases; only the USA-state case
                // overrides the fetch mode. The display mode is Grid in every case. Example:
                // StoreId("42") gives StoreID with ByState(null) and Grid.
                val dataFetchMode: RebatesListDataFetchMode = RebatesListDataFetchMode.ByState(null)
                val dataDisplayMode: RebatesListDataDisplayMode = RebatesListDataDisplayMode.Grid
                when (arguments) {
                    RebatesListCompositeArguments.RebatesListCompositeArgumentsAll -> {
                        RebatesListArguments.All(
                            dataDisplayMode = dataDisplayMode,
                            dataFetchMode = dataFetchMode
                        )
                    }

                    is RebatesListCompositeArguments.RebatesListCompositeArgumentsUsaState -> {
                        // A USA-state request still builds RebatesListArguments.All. It differs
                        // from the All case only in using ByUSAState(usaState) instead of
                        // ByState(null).
                        RebatesListArguments.All(
                            dataFetchMode = RebatesListDataFetchMode.ByUSAState(arguments.usaState),
                            dataDisplayMode = dataDisplayMode
                        )
                    }

                    is RebatesListCompositeArguments.RebatesListCompositeArgumentsStoreId -> {
                        RebatesListArguments.StoreID(
                            storeId = arguments.storeId,
                            dataDisplayMode = dataDisplayMode,
                            dataFetchMode = dataFetchMode
                        )
                    }
                }
            }

            cashbackBalanceStatusViewModel -> {
                CashbackBalanceStatusArguments()
            }

            else -> throw IllegalArgumentException("Unknown child $model")
        }
    }

    override val refreshOnActive: Boolean = true

    /**
     * Because this when is a statement, any child event not listed here is dropped without error.
     * Sign-in, sign-up and authorization-required all become the same composite event, so whoever
     * receives it cannot tell which one happened.
     */
    override fun handleChildExternalEvent(
        externalEvent: com.caltano.platform.framework.mvi.ExternalEvent
    ) {
        when (externalEvent) {

            is RebatesListExternalEvent.DidClickRebate -> {
                handleExternalEvent(
                    RebatesListCompositeExternalEvent.DidClickRebate(rebateId = externalEvent.rebateId)
                )
            }

            is DidClickSignIn,
            is DidClickSignUp,
            is AuthorizationRequired -> {
                handleExternalEvent(RebatesListCompositeExternalEvent.RebateListCompositeAuthorizationRequired)
            }

            is CashbackBalanceStatusExternalEvent.DidClickCashbackStatus -> {
                handleExternalEvent(RebatesListCompositeExternalEvent.DidClickCashbackBalanceStatus)
            }

            is CashbackBalanceStatusExternalEvent.DidClickCashbackStatusV2 -> {
                handleExternalEvent(RebatesListCompositeExternalEvent.DidClickCashbackBalanceStatusV2)
            }
        }
    }

    /**
     * The state argument is not read, because each intent maps straight to one external event.
     */
    override suspend fun handleIntent(
        state: RebatesListCompositeModelState,
        intent: RebatesListCompositeIntent
    ) {
        when (intent) {
            RebatesListCompositeIntent.OnClippedCouponsSelected -> handleExternalEvent(RebatesListCompositeExternalEvent.DidSelectClippedCoupons)

            RebatesListCompositeIntent.OnRedeemedCouponsSelected -> handleExternalEvent(RebatesListCompositeExternalEvent.DidSelectRedeemedCoupons)
        }
    }

    /**
     * isAuthenticated() is called each time the view state is mapped, not taken from the model
     * state. The rows therefore reflect the session as of this mapping, and both rows share the
     * same load state.
     */
    override fun mapViewState(state: RebatesListCompositeModelState): RebatesListCompositeViewState {
        val childrenViewState = state.childrenViewState
        return RebatesListCompositeViewState(
            commonViewState = childrenViewState,
            commonScreenViewState = CommonScreenViewState(
                topBarViewState = SwiftlyTopBarViewState.Simple(
                    title = viewModelDependencies.stringProvider.string(Strings.rebate_list_nav_title),
                    backButton = true,
                    onBackButtonClick = ::onBackButtonClicked,
                ),
            ),
            clippedCouponsRowViewState =
                childrenViewState.dataLoadState.createSwiftlyRowWithChevronViewState(
                    isAuthenticated = sessionInteractor.isAuthenticated(),
                    icon = SemanticIcon.Check,
                    color = SemanticColor.AdditionalSuccess,
                    label = viewModelDependencies.stringProvider.string(Strings.rebates_list_composite_clipped_label),
                    onTap = { onIntent(RebatesListCompositeIntent.OnClippedCouponsSelected) }
                ),
            redeemedCouponsRowViewState =
                childrenViewState.dataLoadState.createSwiftlyRowWithChevronViewState(
                    isAuthenticated = sessionInteractor.isAuthenticated(),
                    icon = SemanticIcon.Trophy,
                    color = SemanticColor.LayoutOnSurfaceSecondary,
                    label = viewModelDependencies.stringProvider.string(Strings.rebates_list_composite_redeemed_label),
                    onTap = { onIntent(RebatesListCompositeIntent.OnRedeemedCouponsSelected) }
                )
        )
    }

    /**
     * Back is routed through onIntent as the common back intent rather than handled here.
     */
    private fun onBackButtonClicked() {
        onIntent(CommonIntent.OnBackPressed)
    }
}

/**
 * Membership uses LoadState equality, so Loading matches by its isRefreshing value and both
 * Loading values count. Any other LoadState returns false. The coupon rows do not use this
 * function and apply a narrower set.
 */
fun LoadState.isSkeletonState(): Boolean {
    return this in listOf(
        LoadState.Initialized,
        LoadState.Loading(isRefreshing = true),
        LoadState.Loading(isRefreshing = false)
    )
}

// Shows a skeleton while data is loading; the row is hidden for signed-out users.
private fun LoadState.createSwiftlyRowWithChevronViewState(
    isAuthenticated: Boolean,
    icon: SemanticIcon,
    color: SemanticColor,
    label: String,
    onTap: () -> Unit
): SwiftlyRowViewState? {
    // Only Initialized and Loading(isRefreshing = false) give a skeleton, and this check runs
    // before the auth check, so signed-out users see a skeleton too. Loading(isRefreshing = true)
    // counts as loaded here, unlike isSkeletonState.
    return if (this in listOf(LoadState.Initialized, LoadState.Loading(isRefreshing = false))) {
        // Example: with an Initialized load state, both rows are skeletons whether or not the user
        // is signed in.
        SwiftlyRowViewState.Skeleton(showDivider = false)
    } else {
        // Authentication is checked only once loading has left the skeleton states, including
        // during a refreshing load.
        if (isAuthenticated) {
            // The tap action wraps onTap in a new lambda, so each mapping produces a fresh row
            // state.
            SwiftlyRowViewState.WithChevron(
                icon = icon,
                iconTint = color,
                labelText = label,
                showDivider = false,
                tapAction = { onTap() }
            )
        } else {
            // A null row means no row is shown. Example: a signed-out user during
            // Loading(isRefreshing = true) gets null for both rows, because that state is not in
            // the skeleton list here.
            null
        }
    }
}
