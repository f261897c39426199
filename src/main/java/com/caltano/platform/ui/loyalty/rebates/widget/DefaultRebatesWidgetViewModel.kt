/*
 * Combines a cashback balance status view model and a rebates list view model into one rebates
 * widget. The base composite class is given both children; it asks this class for each child's
 * arguments and forwards the children's outgoing events here. The widget's own arguments decide
 * how the rebates list is filtered, and app configuration decides whether the cashback balance is
 * shown. Child events are turned into widget-level events. The widget has no intents of its own,
 * and its view state only wraps the children's combined view state.
 */
package com.caltano.platform.ui.loyalty.rebates.widget

import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.composite.CompositeViewModel
import com.caltano.platform.ui.cashback.balancestatus.CashbackBalanceStatusArguments
import com.caltano.platform.ui.cashback.balancestatus.CashbackBalanceStatusExternalEvent
import com.caltano.platform.ui.cashback.balancestatus.CashbackBalanceStatusViewModel
import com.caltano.platform.ui.loyalty.rebates.RebatesListArguments
import com.caltano.platform.ui.loyalty.rebates.RebatesListDataDisplayMode
import com.caltano.platform.ui.loyalty.rebates.RebatesListDataFetchMode
import com.caltano.platform.ui.loyalty.rebates.RebatesListExternalEvent
import com.caltano.platform.ui.loyalty.rebates.RebatesListViewModel
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Represents default implementation of the [RebatesWidgetViewModel].
 */
internal class DefaultRebatesWidgetViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
    private val cashbackBalanceStatusViewModel: CashbackBalanceStatusViewModel,
    private val rebatesListViewModel: RebatesListViewModel
) : RebatesWidgetViewModel,
    CompositeViewModel<RebatesWidgetModelState, RebatesWidgetArguments, Nothing, RebatesWidgetViewState, RebatesWidgetExternalEvent>(
        children = listOf(cashbackBalanceStatusViewModel, rebatesListViewModel),
        singleThreadDispatcher = singleThreadDispatcher,
        viewModelDependencies = viewModelDependencies,
        modelStateFactory = RebatesWidgetModelStateFactory.instance
    ) {

    /**
     * Picks the branch by comparing the model with the two injected children, so only those two
     * instances get arguments. Any other model throws IllegalArgumentException.
     */
    override fun getChildArguments(
        model: MviViewModel<*, *, *, *>,
        arguments: RebatesWidgetArguments
    ): Arguments = arguments
        .let { arguments ->
            when (model) {
                cashbackBalanceStatusViewModel -> {
                    // The cashback flag comes from the loyalty rebates configuration, so the
                    // balance can be hidden for this horizontal widget without changing the child.
                    val showCashbackBalance: Boolean = (viewModelDependencies.appConfigurationProvider as AppConfigurationProviderImpl)
                        .loyaltyConfiguration
                        .rebatesConfiguration
                        .showCashbackBalanceInHorizontalWidget

                    // The widget's own arguments are not used for this child.
                    CashbackBalanceStatusArguments(shouldShowCashbackBalance = showCashbackBalance)
                }
                rebatesListViewModel -> {
                    // Every rebates list variant is shown as a carousel. Both values are built
                    // again on each call.
                    val displayMode = RebatesListDataDisplayMode.Carousel()
                    val fetchMode = RebatesListDataFetchMode.ByState(null, null)
                    // All maps to the list's All and StoreID keeps its store id, and both fetch
                    // with ByState(null, null). USAState also maps to the list's All, but fetches
                    // with ByUSAState instead. For example, USAState("TX") becomes All with
                    // ByUSAState(usaState = "TX"), so the filtering lives in the fetch mode rather
                    // than the argument type.
                    when (arguments) {
                        RebatesWidgetArguments.All -> RebatesListArguments.All(
                            dataDisplayMode = displayMode,
                            dataFetchMode = fetchMode
                        )
                        is RebatesWidgetArguments.StoreID -> RebatesListArguments.StoreID(
                            storeId = arguments.storeId,
                            dataDisplayMode = displayMode,
                            dataFetchMode = fetchMode
                        )
                        is RebatesWidgetArguments.USAState -> RebatesListArguments.All(
                            dataDisplayMode = displayMode,
                            dataFetchMode = RebatesListDataFetchMode.ByUSAState(usaState = arguments.usaState)
                        )
                    }
                }
                else -> throw IllegalArgumentException("Unknown child $model")
            }
        }

    /**
     * Each recognised child event is re-emitted as exactly one widget event. Sign-in, sign-up and
     * authorization-required events all become the same AuthorizationRequired event. Any other
     * event is dropped without effect.
     */
    override fun handleChildExternalEvent(externalEvent: ExternalEvent) {
        when(externalEvent) {
            is RebatesListExternalEvent.DidClickViewAll -> handleExternalEvent(
                event = RebatesWidgetExternalEvent.DidClickViewAllRebates
            )
            is RebatesListExternalEvent.DidClickRebate -> handleExternalEvent(
                event = RebatesWidgetExternalEvent.DidClickWidgetRebate(
                    rebateId = externalEvent.rebateId
                )
            )
            is RebatesListExternalEvent.DidClickSignIn,
            is RebatesListExternalEvent.DidClickSignUp,
            is RebatesListExternalEvent.AuthorizationRequired -> handleExternalEvent(
                event = RebatesWidgetExternalEvent.AuthorizationRequired
            )
            is RebatesListExternalEvent.DidSelectCustomViewAll -> handleExternalEvent(
                event = RebatesWidgetExternalEvent.DidSelectCustomViewAll
            )
            is CashbackBalanceStatusExternalEvent.DidClickCashbackStatus -> handleExternalEvent(
                event = RebatesWidgetExternalEvent.DidClickCashbackBalanceStatus
            )
            is CashbackBalanceStatusExternalEvent.DidClickCashbackStatusV2 -> handleExternalEvent(
                event = RebatesWidgetExternalEvent.DidClickCashbackBalanceStatusV2
            )
            else -> Unit
        }
    }

    /**
     * The intent type is Nothing, so this can never be called with a real intent.
     */
    override suspend fun handleIntent(state: RebatesWidgetModelState, intent: Nothing) = Unit

    /**
     * The view state adds nothing of its own and passes along the children's view state held in
     * the model state.
     */
    override fun mapViewState(state: RebatesWidgetModelState): RebatesWidgetViewState = RebatesWidgetViewState(
        commonViewState = state.childrenViewState
    )

}
