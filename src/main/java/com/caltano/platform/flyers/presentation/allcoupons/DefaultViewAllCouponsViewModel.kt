/*
 * Builds a "view all coupons" screen around one child view model, a coupons list, and gives that
 * child the screen's coupon IDs so it loads exactly those coupons and shows them in a grid. When
 * the screen is attached, the IDs are stored in this model's state, and the child gets them
 * through getChildArguments. External events from the child are passed on as this screen's own
 * events. mapViewState builds a top bar with a back button and, if the common state holds an
 * error, an error empty state. Some time after the screen becomes active, a forceRerender flag is
 * set, and it is copied straight into the view state.
 */
package com.caltano.platform.flyers.presentation.allcoupons

import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.composite.CompositeViewModel
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.caltano.platform.ui.loyalty.coupons.CouponsListArguments
import com.caltano.platform.ui.loyalty.coupons.CouponsListDataDisplayMode
import com.caltano.platform.ui.loyalty.coupons.CouponsListDataFetchMode
import com.caltano.platform.ui.loyalty.coupons.CouponsListEmptyStateConfig
import com.caltano.platform.ui.loyalty.coupons.CouponsListExternalEvent
import com.caltano.platform.ui.loyalty.coupons.CouponsListViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay

@Suppress("detekt:LongParameterList")
internal class DefaultViewAllCouponsViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    private val couponsListViewModel: CouponsListViewModel,
    viewModelDependencies: ViewModelDependencies,
) : CompositeViewModel<
        ViewAllCouponsModelState,
        ViewAllCouponsArguments,
        Intent,
        ViewAllCouponsViewState,
        ExternalEvent,
        >(
    children = listOf(couponsListViewModel),
    singleThreadDispatcher = singleThreadDispatcher,
    viewModelDependencies = viewModelDependencies,
    modelStateFactory = ViewAllCouponsModelStateFactory(),
),
    ViewAllCouponsViewModel {

    override fun getCouponsListViewModel(): CouponsListViewModel = couponsListViewModel

    /**
     * Called for each child listed in the constructor, and that list has only the coupons list.
     * For couponIds ["a", "b"], the child fetches ByIds(["a", "b"]) and shows them in a grid, and
     * its empty state has no browse-category button.
     */
    override fun getChildArguments(model: MviViewModel<*, *, *, *>, arguments: ViewAllCouponsArguments): Arguments {
        val args = arguments
        return when (model) {
            couponsListViewModel -> {
                CouponsListArguments(
                    dataFetchMode = CouponsListDataFetchMode.ByIds(args.couponIds),
                    dataDisplayMode = CouponsListDataDisplayMode.Grid(),
                    emptyStateConfig = CouponsListEmptyStateConfig(
                        showEmptyCarouselBrowseCategoryButton = false,
                    ),
                )
            }

            else -> {
                // The when matches the child instance given to the constructor, so any other model
                // gets this exception.
                throw IllegalArgumentException("Unknown child $model")
            }
        }
    }

    /**
     * Only CouponsListExternalEvent is forwarded. Any other child event falls through the when and
     * is dropped.
     */
    override fun handleChildExternalEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            is CouponsListExternalEvent -> handleExternalEvent(externalEvent)
        }
    }

    /**
     * The screen has no intents of its own, so any intent is ignored.
     */
    override suspend fun handleIntent(state: ViewAllCouponsModelState, intent: Intent) {
    }

    /**
     * If the error is null, errorViewState is null. If it is Error.Network, the view state gets
     * the NoWifi icon and the no-internet text. Any other error gets the Warning icon and the
     * refresh text, and both cases use the AdditionalFail colour.
     */
    override fun mapViewState(currentState: ViewAllCouponsModelState): ViewAllCouponsViewState {
        val commonState = mapCommonState(currentState, viewModelDependencies.stringProvider)
        // This needs the injected provider to be an AndroidSwiftlyStringProvider, because the cast
        // throws ClassCastException for any other type.
        val stringProvider = viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider
        // The back button sends CommonIntent.OnBackPressed through onIntent, and no
        // screen-specific intent is sent.
        return ViewAllCouponsViewState(
            commonViewState = commonState,
            commonScreenViewState = CommonScreenViewState(
                topBarViewState = SwiftlyTopBarViewState.Simple(
                    title = stringProvider.string(Strings.valrovan_destination_coupons),
                    backButton = true,
                    onBackButtonClick = { onIntent(CommonIntent.OnBackPressed) },
                ),
            ),
            errorViewState = currentState.commonState.error?.let { error ->
                SwiftlyEmptyStateViewState(
                    icon = if (error == Error.Network) {
                        SemanticIcon.NoWifi
                    } else {
                        SemanticIcon.Warning
                    },
                    iconColor = SemanticColor.AdditionalFail,
                    text = stringProvider.string(
                        if (error == Error.Network) Strings.common_error_no_internet else Strings.common_error_refresh,
                    ),
                )
            },
            forceRerender = currentState.forceRerender,
        )
    }

    /**
     * super.onActive runs before the delayed job is launched. This class never sets forceRerender
     * back to false, so later activations write the same true value again.
     */
    override fun onActive() {
        super.onActive()
        launchActive {
            delay(600L)
            // Forces a re-render after a short delay.
            updateState { copy(forceRerender = true) }
        }
    }

    /**
     * The IDs are copied into model state here, while the child gets its own copy of them through
     * getChildArguments.
     */
    override fun onAttached(args: ViewAllCouponsArguments) {
        super.onAttached(args)
        updateState { copy(couponIds = args.couponIds) }
    }
}
