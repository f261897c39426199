/*
 * Composes the restricted deals home screen from four child view models: categories, the deals
 * list, and top and bottom ad banners. getChildArguments gives each child its arguments, and
 * handleAggregatedChildrenCommonStateUpdate stores the children's combined view state in the model
 * state. handleChildExternalEvent re-emits deal and ad selections as this screen's own events. The
 * single intent, AgeVerificationToastShown, starts a timer that later clears the toast flag, and
 * mapViewState turns the model state into the view state.
 */
package com.caltano.platform.feature.deals.presentation.restricted

import com.caltano.platform.feature.ads.ui.AdPlacement
import com.caltano.platform.feature.ads.ui.navigation.AdsExternalEvent.DidSelectAd
import com.caltano.platform.feature.deals.presentation.categoryselection.DealsCategoriesArguments
import com.caltano.platform.feature.deals.presentation.categoryselection.DealsCategoriesExternalEvent
import com.caltano.platform.feature.deals.presentation.categoryselection.DealsCategoriesViewModel
import com.caltano.platform.feature.deals.presentation.dealslist.DealsListArguments
import com.caltano.platform.feature.deals.presentation.dealslist.DealsListExternalEvent
import com.caltano.platform.feature.deals.presentation.dealslist.DealsListViewModel
import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.composite.CompositeViewModel
import com.caltano.platform.presentation.ads.AdsArguments
import com.caltano.platform.presentation.ads.AdsViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

internal class DefaultDealsHomeRestrictedViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
    internal val categoriesViewModel: DealsCategoriesViewModel,
    internal val dealsListViewModel: DealsListViewModel,
    private val adsTopBannerViewModel: AdsViewModel,
    private val adsBottomBannerViewModel: AdsViewModel
) : CompositeViewModel<DealsHomeRestrictedModelState, Arguments, DealsHomeRestrictedIntent.AgeVerificationToastShown, DealsHomeRestrictedViewState, DealsHomeRestrictedExternalEvent>(
    children = listOf(categoriesViewModel, dealsListViewModel, adsTopBannerViewModel, adsBottomBannerViewModel),
    singleThreadDispatcher = singleThreadDispatcher,
    viewModelDependencies = viewModelDependencies,
    modelStateFactory = DealsHomeRestrictedModelStateFactory.INSTANCE
), DealsHomeRestrictedViewModel {
    /**
     * Matches the child by equality against each property in order and ignores args. Because when
     * takes the first match, one instance passed as both banners would always get HeroTop. A child
     * that is none of the four throws IllegalArgumentException.
     */
    override fun getChildArguments(child: MviViewModel<*, *, *, *>, args: Arguments): Arguments =
        when (child) {
            categoriesViewModel -> DealsCategoriesArguments
            dealsListViewModel -> DealsListArguments.All()
            adsTopBannerViewModel -> AdsArguments.Request(ScreenName.Unknown, AdPlacement.HeroTop)
            adsBottomBannerViewModel -> AdsArguments.Request(ScreenName.Unknown, AdPlacement.HeroBottom)
            else -> throw IllegalArgumentException("Unknown child $child")
        }

    /**
     * Lets the base class handle the update first, then keeps the aggregated child view state so
     * mapViewState can expose it as commonViewState.
     */
    override fun handleAggregatedChildrenCommonStateUpdate(commonViewState: CommonViewState) {
        super.handleAggregatedChildrenCommonStateUpdate(commonViewState)
        updateState {
            copy(childrenViewState = commonViewState)
        }
    }

    /**
     * Translates child events into this screen's own external events. Category selections and any
     * other event type are dropped on purpose, so nothing leaves the screen for them.
     */
    override fun handleChildExternalEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            is DealsCategoriesExternalEvent.DealCategorySelected -> {}
            is DealsListExternalEvent.DidSelectDeal -> {
                // Copies dealId and upcs unchanged into the screen-level OnDealSelected.
                handleExternalEvent(
                    DealsHomeRestrictedExternalEvent.OnDealSelected(
                        dealId = externalEvent.dealId,
                        upcs = externalEvent.upcs,
                    ),
                )
            }
            is DidSelectAd -> {
                // Converts the ads feature's DidSelectAd into this screen's DidSelectAd, copying
                // the name, target and type field by field.
                handleExternalEvent(
                    DealsHomeRestrictedExternalEvent.DidSelectAd(
                        adActionName = externalEvent.adActionName,
                        adActionTarget = externalEvent.adActionTarget,
                        adActionType = externalEvent.adActionType,
                    ),
                )
            }
            else -> {}
        }
    }

    /**
     * Pending hide timer for the toast. It is non-null only while a hide is scheduled, and it is
     * cleared once the toast flag has been reset.
     */
    private var toastJob: Job? = null

    /**
     * The intent type is the single AgeVerificationToastShown object, so the when has just one
     * branch. state is not read; the flag is changed through updateState.
     */
    override suspend fun handleIntent(state: DealsHomeRestrictedModelState, intent: DealsHomeRestrictedIntent.AgeVerificationToastShown) {
        when (intent) {
            DealsHomeRestrictedIntent.AgeVerificationToastShown -> {
                // Hide the verification toast after a delay, unless a hide is already pending
                if (toastJob?.isActive != true) {
                    // Example: a first intent at 0s starts the job. A second intent at 1s finds it
                    // active and does nothing, so the toast hides at 4s, counted from the first
                    // intent.
                    toastJob = launchActive {
                        val activeJob = toastJob
                        // The body reads the field rather than its own job. If toastJob is still
                        // null when it runs, neither the delay nor the hide takes place.
                        if (activeJob != null) {
                            // kotlinx delay takes milliseconds, so this is a four-second wait.
                            delay(4_000)
                            updateState { copy(shouldShowVerificationSuccessToast = false) }
                            // Resetting to null lets the next AgeVerificationToastShown start a
                            // fresh timer.
                            toastJob = null
                        }
                    }
                }
            }
        }
    }

    /**
     * commonScreenViewState is left at its default; only the children's view state and the toast
     * flag are carried across.
     */
    override fun mapViewState(currentState: DealsHomeRestrictedModelState): DealsHomeRestrictedViewState {
        return DealsHomeRestrictedViewState(
            commonViewState = currentState.childrenViewState,
            shouldShowVerificationSuccessToast = currentState.shouldShowVerificationSuccessToast
        )
    }

    /**
     * Only delegates to the base class; nothing screen-specific happens on attach.
     */
    override fun onAttached(args: Arguments) {
        super.onAttached(args)
    }
}
