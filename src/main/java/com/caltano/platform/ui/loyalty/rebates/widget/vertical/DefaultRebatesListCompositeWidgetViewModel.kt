/*
 * Combines a rebates list child and a cashback balance status child into one composite widget. It
 * turns its own arguments into arguments for each child and passes child external events upward as
 * its own events. Its view state joins the children's common view state with two optional rows,
 * "redeemed" and "clipped". Whether each row appears depends on the children's load state and the
 * session's authentication. Tapping a row sends an intent back through onIntent, and handleIntent
 * turns that intent into an external event. No model state is changed along this path.
 */
package com.caltano.platform.ui.loyalty.rebates.widget.vertical

import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.LoadState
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
import com.caltano.platform.ui.loyalty.rebates.RebatesListArguments
import com.caltano.platform.ui.loyalty.rebates.RebatesListDataDisplayMode
import com.caltano.platform.ui.loyalty.rebates.RebatesListDataFetchMode
import com.caltano.platform.ui.loyalty.rebates.RebatesListExternalEvent
import com.caltano.platform.ui.loyalty.rebates.RebatesListViewModel

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The two child instances are kept as fields because getChildArguments matches incoming children
 * against them by equality, so they must be the same objects passed in the children list.
 */
internal class DefaultRebatesListCompositeWidgetViewModel(
    private val rebatesListViewModel: RebatesListViewModel,
    private val cashbackBalanceStatusViewModel: CashbackBalanceStatusViewModel,
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
    private val sessionInteractor: DefaultSessionInteractor,
) : CompositeViewModel<RebatesListCompositeWidgetModelState, RebatesListCompositeWidgetArguments, RebatesListCompositeWidgetIntent, RebatesListCompositeWidgetViewState, RebatesListCompositeWidgetExternalEvent>(
    children = listOf(
        rebatesListViewModel,
        cashbackBalanceStatusViewModel
    ),
    singleThreadDispatcher = singleThreadDispatcher,
    viewModelDependencies = viewModelDependencies,
    modelStateFactory = RebatesListCompositeWidgetModelStateFactory(),
), RebatesListCompositeWidgetViewModel {

    override fun getChildArguments(
        child: MviViewModel<*, *, *, *>,
        args: RebatesListCompositeWidgetArguments
    ): Arguments {
        // Any child other than the two held instances throws, so a child added to the children
        // list also needs a branch here.
        return when (child) {
            rebatesListViewModel -> {
                // Every rebates-list variant is shown as a grid. Only the fetch mode and the
                // choice between All and StoreID depend on the widget arguments.
                val displayMode = RebatesListDataDisplayMode.Grid
                // This default fetch mode is used only for the All and StoreId cases. Coordinates
                // and USAState replace it with latitude/longitude or the state value.
                val fetchMode = RebatesListDataFetchMode.ByState(null, null)
                when (args) {
                    is RebatesListCompositeWidgetArguments.All -> RebatesListArguments.All(
                        dataDisplayMode = displayMode,
                        dataFetchMode = fetchMode,
                    )
                    is RebatesListCompositeWidgetArguments.Coordinates -> RebatesListArguments.All(
                        dataDisplayMode = displayMode,
                        dataFetchMode = RebatesListDataFetchMode.ByLatLong(args.latitude, args.longitude),
                    )
                    is RebatesListCompositeWidgetArguments.USAState -> RebatesListArguments.All(
                        dataDisplayMode = displayMode,
                        dataFetchMode = RebatesListDataFetchMode.ByUSAState(args.usaState),
                    )
                    is RebatesListCompositeWidgetArguments.StoreId -> RebatesListArguments.StoreID(
                        storeId = args.storeId,
                        dataDisplayMode = displayMode,
                        dataFetchMode = fetchMode,
                    )
                }
            }
            // The cashback child takes default arguments that ignore the widget arguments.
            cashbackBalanceStatusViewModel -> CashbackBalanceStatusArguments()
            else -> throw IllegalArgumentException("Unknown child $child")
        }
    }

    override val refreshOnActive: Boolean
        get() = true

    override fun handleChildExternalEvent(externalEvent: ExternalEvent) {
        // This when is a statement with no else branch, so any child event not listed here is
        // dropped without being forwarded.
        when (externalEvent) {
            is RebatesListExternalEvent.DidClickRebate -> handleExternalEvent(RebatesListCompositeWidgetExternalEvent.DidClickRebate(externalEvent.rebateId))
            is RebatesListExternalEvent.DidClickSignIn,
            is RebatesListExternalEvent.DidClickSignUp -> handleExternalEvent(RebatesListCompositeWidgetExternalEvent.RebateListCompositeWidgetAuthorizationRequired)
            is CashbackBalanceStatusExternalEvent.DidClickCashbackStatus -> handleExternalEvent(RebatesListCompositeWidgetExternalEvent.DidClickCashbackBalanceStatus)
            is CashbackBalanceStatusExternalEvent.DidClickCashbackStatusV2 -> handleExternalEvent(RebatesListCompositeWidgetExternalEvent.DidClickCashbackBalanceStatusV2)
        }
    }

    /**
     * The model state is ignored. Each intent only emits the matching external event.
     */
    override suspend fun handleIntent(state: RebatesListCompositeWidgetModelState, intent: RebatesListCompositeWidgetIntent) {
        when (intent) {
            RebatesListCompositeWidgetIntent.OnRedeemedCouponsSelected ->  handleExternalEvent(RebatesListCompositeWidgetExternalEvent.DidSelectRedeemedCoupons)
            RebatesListCompositeWidgetIntent.OnClippedCouponsSelected -> handleExternalEvent(RebatesListCompositeWidgetExternalEvent.DidSelectClippedCoupons)
        }
    }

    /**
     * Both rows read the same children load state and query the session separately. As a result,
     * the two rows switch between skeleton, visible and hidden together.
     */
    override fun mapViewState(currentState: RebatesListCompositeWidgetModelState): RebatesListCompositeWidgetViewState =
        RebatesListCompositeWidgetViewState(
            commonViewState = currentState.childrenViewState,
            redeemedCouponsRowViewState = createSwiftlyRowWithChevronViewState(
                loadState = currentState.childrenViewState.dataLoadState,
                isAuthenticated = sessionInteractor.isAuthenticated(),
                icon = SemanticIcon.Trophy,
                iconColor = SemanticColor.LayoutOnSurfaceSecondary,
                text = viewModelDependencies.stringProvider.string(Strings.rebates_list_composite_redeemed_label),
                onTap = { onIntent(RebatesListCompositeWidgetIntent.OnRedeemedCouponsSelected) },
            ),
            clippedCouponsRowViewState = createSwiftlyRowWithChevronViewState(
                loadState = currentState.childrenViewState.dataLoadState,
                isAuthenticated = sessionInteractor.isAuthenticated(),
                icon = SemanticIcon.Check,
                iconColor = SemanticColor.AdditionalSuccess,
                text = viewModelDependencies.stringProvider.string(Strings.rebates_list_composite_clipped_label),
                onTap = { onIntent(RebatesListCompositeWidgetIntent.OnClippedCouponsSelected) },
            )
        )
}

/**
 * Returns null when the row should not be shown at all.
 */
private fun createSwiftlyRowWithChevronViewState(
    loadState: LoadState,
    isAuthenticated: Boolean,
    icon: SemanticIcon,
    iconColor: SemanticColor,
    text: String,
    onTap: () -> Unit,
): SwiftlyRowViewState? {
    // Membership in this list uses LoadState equality, so Loading counts whether or not it is
    // refreshing. Any other LoadState value does not produce a skeleton.
    val displaySkeleton = loadState in listOf(
        LoadState.Initialized,
        LoadState.Loading(isRefreshing = true),
        LoadState.Loading(isRefreshing = false),
    )
    // Order matters here: loading is checked before authentication. For example,
    // Loading(isRefreshing = false) with isAuthenticated false gives a Skeleton. After loading
    // finishes, the same user gets null and the row disappears.
    return when {
        displaySkeleton -> SwiftlyRowViewState.Skeleton(showDivider = false)
        // The tap action wraps onTap in a new lambda that calls it with no arguments. For this
        // view model, that call sends the row's intent.
        isAuthenticated -> SwiftlyRowViewState.WithChevron(
            labelText = text,
            icon = icon,
            iconTint = iconColor,
            showDivider = false,
            tapAction = { onTap() }
        )
        else -> null
    }
}
