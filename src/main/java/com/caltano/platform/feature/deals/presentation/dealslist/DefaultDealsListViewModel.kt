/*
 * Builds the deals list screen state and loads deals through the repository that the interactor
 * exposes. onAttached seeds the model state from the screen arguments. loadData then picks a fetch
 * delegate by the state's fetch strategy, trims the result to an optional maximum, and writes the
 * items back. mapViewState turns the load state and items into a skeleton list, an empty view or a
 * list of cards. The isFetching flag is the shared guard: loadData does nothing while it is set,
 * and a refresh clears it before the base class handles the intent.
 */
package com.caltano.platform.feature.deals.presentation.dealslist

import app.deals.lambdas.DealsStateLambda
import com.caltano.platform.feature.deals.domain.impl.DefaultDealsInteractor
import com.caltano.platform.feature.deals.models.Deal
import com.caltano.platform.feature.deals.models.DealFlag
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState
import com.caltano.platform.ui.componentCore.SwiftlyFlagRadiusConfiguration
import com.caltano.platform.ui.componentCore.SwiftlyFlagStyle
import com.caltano.platform.ui.componentCore.SwiftlyFlagViewState
import com.caltano.platform.ui.componentCore.SwiftlyHPreviewCardViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState
import kotlin.math.min
import kotlinx.coroutines.CoroutineDispatcher

/**
 * MVI view model for the deals list, whose only screen-specific intent is CategorySelected;
 * fetching is delegated to the interactor's repository delegates.
 */
internal class DefaultDealsListViewModel(
    private val interactor: DefaultDealsInteractor,
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
) : BaseSwiftlyMviModel<
    DealsListModelState, DealsListArguments,
    DealsListIntent.CategorySelected, DealsListViewState,
    DealsListExternalEvent
    >(
    singleThreadDispatcher = singleThreadDispatcher,
    modelStateFactory = DealsListModelStateFactory.INSTANCE,
    viewModelDependencies = viewModelDependencies
), DealsListViewModel {

    // Pure mapping from model state to view state; the list headline, the top bar title and the
    // filter section headline all use the same deals headline string.
    override fun mapViewState(currentState: DealsListModelState): DealsListViewState {
        val commonViewState = mapCommonState(currentState, viewModelDependencies.stringProvider)
        val stringProvider = viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider
        val headline: SwiftlyHeadlineViewState.Simple = SwiftlyHeadlineViewState.Simple(
            title = SemanticText.Raw(stringProvider.string(Strings.deals_list_headline_title))
        )
        // The back button sends the common OnBackPressed intent rather than navigating directly.
        val screenTopBarViewState: SwiftlyTopBarViewState.Simple =
            SwiftlyTopBarViewState.Simple(
                title = stringProvider.string(Strings.deals_list_headline_title),
                backButton = true,
                onBackButtonClick = { onIntent(CommonIntent.OnBackPressed) },
            )
        val filterSectionHeadline: SwiftlyHeadlineViewState.ViewAll = SwiftlyHeadlineViewState.ViewAll(
            title = SemanticText.Raw(stringProvider.string(Strings.deals_list_headline_title))
        )

        val deals = currentState.items
        // Failed yields no list at all, Loaded yields either the empty view or real cards, and
        // Initialized or Loading yields skeleton placeholders.
        val verticalList = when (commonViewState.dataLoadState) {
            is LoadState.Failed -> null
            // Null items and an empty list both count as empty, so an error-cleared list and a
            // category change that left items null render the same empty view once loaded.
            LoadState.Loaded -> if (deals.isNullOrEmpty()) {
                SwiftlyVerticalListViewState.Empty(
                    headlineViewState = headline,
                    emptyViewState = SwiftlyEmptyStateViewState(
                        icon = SemanticIcon.Error,
                        iconColor = SemanticColor.TextInputError,
                        text = stringProvider.string(Strings.deals_list_empty_title),
                    ),
                )
            } else {
                // Each card takes the deal's first image, or an empty URL when there are none, and
                // a subtitle joining start and expiration with a dash.
                SwiftlyVerticalListViewState.Previews(
                    headlineViewState = headline,
                    isSkeleton = false,
                    previewViewStates = deals.map { deal ->
                        SwiftlyHPreviewCardViewState(
                            id = deal.id,
                            titleText = deal.title,
                            imageSource = SwiftlyImageSource.Remote(
                                urlString = deal.images.firstOrNull().orEmpty()
                            ),
                            labelText = deal.brand,
                            subtitleText = deal.startDate + " - " + deal.expirationDate,
                            flag = deal.category?.flag?.let { flag ->
                                when(flag) {
                                    // Only the Featured flag produces a visible flag; Dealz,
                                    // Unknown, and deals with no category or no flag get none.
                                    DealFlag.Dealz, DealFlag.Unknown -> null
                                    DealFlag.Featured -> {
                                        SwiftlyFlagViewState(
                                            text = stringProvider.string(Strings.coupon_flag_featured),
                                            style = SwiftlyFlagStyle.CouponFeatured,
                                            radiusConfiguration = SwiftlyFlagRadiusConfiguration.IxmeTor,
                                        )
                                    }
                                }
                            }
                        )
                    },
                )
            }
            LoadState.Initialized,
            is LoadState.Loading -> SwiftlyVerticalListViewState.Previews(
                headlineViewState = headline,
                isSkeleton = true,
                previewViewStates = buildList {
                    // This adds three skeleton cards with the ids "loading0", "loading1" and
                    // "loading2", so each placeholder has a distinct id.
                    repeat(3) { index ->
                        add(
                            element = SwiftlyHPreviewCardViewState.skeleton().copy(id = "loading$index")
                        )
                    }
                },
            )
        }

        // True only in the Loaded state with null or empty items, so it matches exactly when the
        // Empty list branch above is chosen.
        val showEmpty = when (commonViewState.dataLoadState) {
            is LoadState.Failed,
            LoadState.Initialized,
            is LoadState.Loading -> false
            is LoadState.Loaded -> deals.isNullOrEmpty()
        }

        // The filter section headline appears only when the model state asks for it, and
        // isFetchingNextPage mirrors the isFetching guard used by loadData.
        return DealsListViewState(
            commonViewState = commonViewState,
            commonScreenViewState = CommonScreenViewState(
                topBarViewState = screenTopBarViewState,
            ),
            headline = if (currentState.showHeadline) {
                filterSectionHeadline
            } else {
                null
            },
            verticalListViewState = verticalList,
            isFetchingNextPage = currentState.isFetching,
            shouldShowDealsNotFound = showEmpty,
        )
    }

    // The base attach runs first, and the argument-driven state update is applied after it.
    override fun onAttached(args: DealsListArguments) {
        super.onAttached(args)
        updateState(DealsStateLambda(args))
    }

// ### INTENT HANDLING ###################################################################################################################################

    override suspend fun handleCommonIntent(commonIntent: CommonIntent) {
        when (commonIntent) {
            // Clearing isFetching here lets the following load run, because loadData returns early
            // while the flag is still set.
            CommonIntent.OnRefresh -> updateState {
                copy(isFetching = false)
            }
            else -> Unit
        }

        // Every common intent, refresh included, still reaches the base handler after the local
        // handling.
        super.handleCommonIntent(commonIntent)
    }

    override suspend fun handleIntent(modelState: DealsListModelState, intent: DealsListIntent.CategorySelected) {
        when (intent) {
            is DealsListIntent.CategorySelected -> updateStateAfter({ copy(items = null) }) {
                reloadData()
            }
        }
    }

// ### LOADING ###########################################################################################################################################

    override suspend fun loadData(forceRefresh: Boolean) = if (modelState.isFetching) {
        // A load that starts while another is in flight reports success without issuing a request,
        // so overlapping calls collapse into one fetch.
        Outcome.Success(Unit)
    } else {
        // The flag is set before fetching, and both the success and error paths below reset it to
        // false.
        updateState { copy(isFetching = true) }
        // All passes Unit, StoreId passes the store id, and Coordinates passes a
        // latitude/longitude pair; forceRefresh becomes retryNetworkOnCacheMiss in every branch.
        when (val fetchStrategy = modelState.fetchStrategy) {
            DealsListModelState.FetchStrategy.All -> with(interactor.dealsRepository.getAllDealsDataFetchDelegate) {
                fetch(params = Unit, retryNetworkOnCacheMiss = forceRefresh)
            }
            is DealsListModelState.FetchStrategy.StoreId -> with(interactor.dealsRepository.getDealsByStoreIdDataFetchDelegate) {
                fetch(
                    params = fetchStrategy.storeId,
                    retryNetworkOnCacheMiss = forceRefresh
                )
            }
            is DealsListModelState.FetchStrategy.Coordinates -> with(interactor.dealsRepository.getDealsByLatLngDataFetchDelegate) {
                fetch(
                    params = Pair(first = fetchStrategy.latitude, second = fetchStrategy.longitude),
                    retryNetworkOnCacheMiss = forceRefresh
                )
            }
        }.doOnSuccess { deals: List<Deal> ->
            val dealsToShow: List<Deal> = modelState.maxDealsToShow?.let { max: Int ->
                deals.subList(fromIndex = 0, toIndex = min(a = deals.size, b = max))
            } ?: deals

            // With maxDealsToShow 5, twelve deals are cut to the first five, while three deals
            // stay at three because min(3, 5) is 3; when it is null, all deals are kept.
            updateState {
                copy(
                    items = dealsToShow,
                    isFetching = false,
                )
            }
        }.doOnError {
            // On error the items become an empty list rather than keeping stale ones, so a Loaded
            // state then shows the empty view.
            updateState {
                copy(
                    items = emptyList(),
                    isFetching = false,
                )
            }
        }
    }
}
