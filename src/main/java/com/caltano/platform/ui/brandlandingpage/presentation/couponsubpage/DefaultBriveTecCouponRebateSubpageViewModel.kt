/*
 * Hosts one coupons or rebates list as a dynamic child view model and shows it under a titled top
 * bar. The child is chosen on the first attach from the arguments' id type. onAttached builds that
 * child and its arguments, then marks the model state initialised so that later attaches skip
 * setup. Coupon and rebate child events are forwarded, and the top bar's back click becomes a
 * common back intent.
 */
package com.caltano.platform.ui.brandlandingpage.presentation.couponsubpage

import org.koin.core.context.GlobalContext
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.framework.mvi.composite.CompositeViewModel
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.objects.toListOfPairs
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
import org.koin.core.component.get

/**
 * Starts with no static children, because the only child is added in onAttached. Its own intent
 * type is Nothing, so nothing reaches handleIntent.
 */
internal class DefaultBriveTecCouponRebateSubpageViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
) :
    CompositeViewModel<
            BriveTecCouponSubpageModelState,
            BriveTecCouponRebateSubpageArguments,
            Nothing,
            BriveTecCouponRebateSubpageViewState,
            ExternalEvent,
            >(
        children = listOf(),
        singleThreadDispatcher = singleThreadDispatcher,
        viewModelDependencies = viewModelDependencies,
        modelStateFactory = BriveTecCouponSubpageModelStateFactory(),
    ),
    BriveTecCouponRebateSubpageViewModel {

    override val dynamicChildViewModelsRefreshable: Boolean = true

    override fun getChildArguments(
        model: MviViewModel<*, *, *, *>,
        arguments: BriveTecCouponRebateSubpageArguments
    ): Arguments {
        // With no static children, any model passed here is rejected with
        // IllegalArgumentException. The dynamic child gets its arguments through
        // addDynamicChildViewModel.
        return when (model) {
            else -> throw IllegalArgumentException("Unknown child $model")
        }
    }

    /**
     * Coupon and rebate list events go to handleExternalEvent unchanged; any other event type is
     * ignored.
     */
    override fun handleChildExternalEvent(externalEvent: ExternalEvent): Unit = when (externalEvent) {
        is CouponsListExternalEvent -> handleExternalEvent(externalEvent)
        is RebatesListExternalEvent -> handleExternalEvent(externalEvent)
        else -> Unit
    }

    /**
     * No value of type Nothing can be passed, so this body never runs.
     */
    override suspend fun handleIntent(
        state: BriveTecCouponSubpageModelState,
        intent: Nothing
    ): Unit = Unit

    /**
     * Rebuilt from state each time: common view state comes from mapCommonState with the string
     * provider, and the top bar title comes from state.title as stored by onAttached.
     */
    override fun mapViewState(state: BriveTecCouponSubpageModelState): BriveTecCouponRebateSubpageViewState {
        return BriveTecCouponRebateSubpageViewState(
            commonViewState = mapCommonState(state, viewModelDependencies.stringProvider),
            commonScreenViewState = CommonScreenViewState(
                topBarViewState = SwiftlyTopBarViewState.Simple(
                    title = state.title,
                    backButton = true,
                    onBackButtonClick = ::onBackPressed,
                ),
            )
        )
    }

    /**
     * Sends the back click as the common back intent, so it goes through the shared intent
     * handling.
     */
    private fun onBackPressed() {
        onIntent(CommonIntent.OnBackPressed)
    }

    override fun onAttached(arguments: BriveTecCouponRebateSubpageArguments) {
        super.onAttached(arguments)
        // Once state is initialised, a reattach returns here, so no second list child is added and
        // the stored title is kept.
        if (modelState.wereArgsInitialised) return

        // Positional destructuring follows the constructor order; title is skipped here and read
        // from arguments below, and reordering the data class properties would change these
        // bindings.
        val (
            ids,
            idType,
            _,
            screenAttributes
        ) = arguments

        when (idType) {
            BriveTecCouponRebateSubpageArguments.ID.Coupon -> {
                // The coupon list comes from the Koin global container and shows only the given
                // ids in a grid. Its empty-state browse button is off, and the attribute map is
                // turned into pairs.
                addDynamicChildViewModel(
                    GlobalContext.get().get<CouponsListViewModel>(),
                    CouponsListArguments(
                        dataDisplayMode = CouponsListDataDisplayMode.Grid(),
                        dataFetchMode = CouponsListDataFetchMode.ByIds(ids),
                        emptyStateConfig = CouponsListEmptyStateConfig(showEmptyCarouselBrowseCategoryButton = false),
                        screenAttributes = screenAttributes.toList().toListOfPairs(),
                    )
                )
            }

            // Mirrors the coupon branch, using RebatesListArguments.All and the rebate grid mode.
            BriveTecCouponRebateSubpageArguments.ID.Rebate -> {
                addDynamicChildViewModel(
                    GlobalContext.get().get<RebatesListViewModel>(),
                    RebatesListArguments.All(
                        dataDisplayMode = RebatesListDataDisplayMode.Grid,
                        dataFetchMode = RebatesListDataFetchMode.ByIds(ids),
                        emptyStateConfig = RebatesListEmptyStateConfig(showEmptyCarouselBrowseCategoryButton = false),
                        screenAttributes = screenAttributes.toList().toListOfPairs(),

                        )
                )
            }
        }

        // Runs after the child is added. Setting wereArgsInitialised makes the guard above skip
        // later attaches, and the stored title reaches the top bar through mapViewState.
        updateState {
            copy(
                title = arguments.title,
                wereArgsInitialised = true,
            )
        }
    }
}
