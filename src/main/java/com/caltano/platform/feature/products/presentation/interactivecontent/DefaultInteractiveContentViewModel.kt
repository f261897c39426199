/*
 * Drives a screen of featured content cards. It seeds its model state from the attach arguments
 * and loads a card list through the federated content interactor. It turns card clicks into
 * external navigation events and maps the state to a horizontal or vertical list of card views.
 * loadData picks its request from the content source held in modelState and writes the result back
 * with updateState, so mapViewState sees the new cards on its next run. The click callbacks built
 * in mapViewState call onIntent with a card id, and handleIntent resolves that id against the
 * stored list.
 */
package com.caltano.platform.feature.products.presentation.interactivecontent

import com.caltano.platform.domain.federatedcontent.impl.DefaultFederatedContentInteractor
import com.caltano.platform.domain.federatedcontent.model.ImageAlignment
import com.caltano.platform.domain.federatedcontent.model.SwiftlyFeaturedCardList
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.feature.products.presentation.api.viewmodel.InteractiveContentArguments
import com.caltano.platform.feature.products.presentation.api.viewmodel.InteractiveContentExternalEvent
import com.caltano.platform.feature.products.presentation.api.viewmodel.InteractiveContentIntent
import com.caltano.platform.feature.products.presentation.api.viewmodel.InteractiveContentViewModel
import com.caltano.platform.feature.products.presentation.api.viewmodel.InteractiveContentViewState
import com.caltano.platform.feature.webview.presentation.WebViewHeaderType
import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.ImageHorizontalAlignment
import com.caltano.platform.ui.componentCore.SwiftlyFeaturedCardViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState
import products.content.FeaturedCardListUpdater
import kotlinx.coroutines.CoroutineDispatcher
import app.zendara.InteractiveContentStateReducer
import app.codeverification.updates.CodeVerificationResetUpdate

/**
 * The initial model state comes from InteractiveContentModelStateFactory.instance, and the
 * singleThreadDispatcher is handed to the base model together with it.
 */
public class DefaultInteractiveContentViewModel(
    private val federatedContentInteractor: DefaultFederatedContentInteractor,
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies
) : BaseSwiftlyMviModel<
        InteractiveContentModelState,
        InteractiveContentArguments,
        InteractiveContentIntent,
        InteractiveContentViewState,
        InteractiveContentExternalEvent>(
    singleThreadDispatcher,
    InteractiveContentModelStateFactory.instance,
    viewModelDependencies
), InteractiveContentViewModel {

    override fun onAttached(args: InteractiveContentArguments) {
        super.onAttached(args)
        // Builds a state from the attach arguments with InteractiveContentStateReducer and
        // replaces the current state with it; the cast throws at run time if the reducer returns
        // anything other than InteractiveContentModelState.
        updateState { InteractiveContentStateReducer(args, 1)(this) as InteractiveContentModelState }
    }

    /**
     * forceRefresh is not read here, so the same request is made whether or not a refresh is
     * forced; the returned Outcome is the request's own result, after its success or error
     * handling has updated the state.
     */
    override suspend fun loadData(forceRefresh: Boolean): Outcome<*, *> {
        val mode = modelState.interactiveContentSource
        val response = when (mode) {
            is InteractiveContentSource.ByIds -> {
                // Only the first id is sent, passed as the screen argument, so a source with two
                // ids requests only the first, and an empty id list sends an empty string.
                val requestId = mode.ids.firstOrNull().orEmpty()
                federatedContentInteractor.getSwiftlyFeaturedCardList(
                    screen = requestId,
                )
            }

            is InteractiveContentSource.ByScreenName -> {
                // When pages are not requested, no call is made and an empty success stands in, so
                // the state ends up with a non-null list holding no cards rather than an error.
                if (mode.shouldRequestPages) {
                    federatedContentInteractor.getSwiftlyFeaturedCardList(
                        screen = ScreenName.LoyaltyHome,
                    )
                } else {
                    Outcome.Success(
                        SwiftlyFeaturedCardList(
                            title = "",
                            cards = emptyList()
                        )
                    )
                }
            }
        }
        // On success the fetched list is stored through FeaturedCardListUpdater; on failure
        // CodeVerificationResetUpdate is applied to the current state instead, again cast back to
        // the model state type.
        return response.doOnSuccess {
            updateState(FeaturedCardListUpdater(it))
        }.doOnError {
            updateState { CodeVerificationResetUpdate(1)(this) as InteractiveContentModelState }
        }
    }

    /**
     * The modelState parameter shadows the class's modelState property inside this method, so the
     * card lookup reads the state passed in.
     */
    override suspend fun handleIntent(
        modelState: InteractiveContentModelState,
        intent: InteractiveContentIntent
    ) {
        when (intent) {
            is InteractiveContentIntent.OnInteractiveContentSelected -> {
                val mutatedState = modelState
                // Returns without an event if no list is stored yet or no card carries the
                // selected id; with duplicate ids the first matching card wins.
                val list = mutatedState.featuredCardList ?: return
                val card = list.cards.firstOrNull { it.id == intent.id } ?: return

                // Cards that show the outward arrow icon in mapViewState send the external view
                // event with only the link, while the others open as in-app content with their
                // title.
                if (card.iconIsVisible) {
                    handleExternalEvent(
                        InteractiveContentExternalEvent.DidSelectInteractiveExternalView(
                            url = card.extLink
                        )
                    )
                } else {
                    // The header type is AUTHORIZATION only for cards that require auth, and null
                    // otherwise.
                    handleExternalEvent(
                        InteractiveContentExternalEvent.DidSelectInteractiveContent(
                            url = card.extLink,
                            title = card.title,
                            headerType = WebViewHeaderType.AUTHORIZATION
                                .takeIf { card.authIsRequired }
                        )
                    )
                }
            }
        }
    }


    /**
     * Rebuilds the whole view state from the given model state on every call; nothing is kept
     * between calls.
     */
    override fun mapViewState(currentState: InteractiveContentModelState): InteractiveContentViewState {
        val commonState: CommonState = currentState.commonState
        val featuredCardList = currentState.featuredCardList
        // Both the initialized and the loading states count as loading, so skeletons show before
        // the first load as well as during it.
        val isLoading: Boolean =
            commonState.dataLoadState is LoadState.Initialized ||
                    commonState.dataLoadState is LoadState.Loading

        val cards = featuredCardList?.cards.orEmpty()
        // More than two cards picks the horizontal layout: 3 cards give true, while 2 or fewer, or
        // no list at all, give false.
        val isHorizontalList = cards.size > 2

        // While loading, skeletons win even if an earlier card list is still stored; when not
        // loading and no list is stored, the result is null.
        val horizontalViewState = when {
            isLoading -> {
                // Three placeholder cards with fixed ids stand in for the content until data
                // arrives.
                SwiftlyHorizontalListViewState.Featured(
                    headlineViewState = SwiftlyHeadlineViewState.Skeleton(),
                    adPlacementViewState = null,
                    featuredViewStates = listOf(
                        SwiftlyFeaturedCardViewState.skeleton("1"),
                        SwiftlyFeaturedCardViewState.skeleton("2"),
                        SwiftlyFeaturedCardViewState.skeleton("3")
                    )
                )
            }

            featuredCardList != null -> {
                // Each card's click callback sends back the id it receives as
                // OnInteractiveContentSelected.
                SwiftlyHorizontalListViewState.Featured(
                    headlineViewState = SwiftlyHeadlineViewState.Simple(
                        title = SemanticText.Raw(featuredCardList.title)
                    ),
                    adPlacementViewState = null,
                    featuredViewStates = cards.map { card ->
                        SwiftlyFeaturedCardViewState(
                            id = card.id,
                            title = card.title,
                            description = card.description,
                            imageSource = SwiftlyImageSource.Remote(card.image),
                            imageAlignment = when (card.imageAlignment) {
                                // This when has no else branch, so any new ImageAlignment case
                                // must be handled here and again in the vertical mapping below.
                                ImageAlignment.Left -> ImageHorizontalAlignment.Left
                                ImageAlignment.Right -> ImageHorizontalAlignment.Right
                            },
                            icon = if (card.iconIsVisible) {
                                // The arrow icon marks exactly the cards whose clicks handleIntent
                                // turns into the external view event.
                                SemanticIcon.ArrowOut
                            } else null,
                            onClick = {
                                onIntent(
                                    InteractiveContentIntent.OnInteractiveContentSelected(
                                        id = it
                                    )
                                )
                            }
                        )
                    }
                )
            }

            else -> {
                null
            }
        }

        // Computed even when the horizontal layout wins; the return statement then drops it.
        val verticalViewState = when {
            isLoading -> {

                SwiftlyVerticalListViewState.Featured(
                    headlineViewState = SwiftlyHeadlineViewState.Skeleton(),
                    featuredViewStates = listOf(
                        SwiftlyFeaturedCardViewState.skeleton("1"),
                        SwiftlyFeaturedCardViewState.skeleton("2"),
                        SwiftlyFeaturedCardViewState.skeleton("3")
                    )
                )
            }

            featuredCardList != null -> {
                // Unlike the horizontal form, the loaded vertical list gets no headline, so the
                // list title shows only in the horizontal layout.
                SwiftlyVerticalListViewState.Featured(
                    featuredViewStates = cards.map { card ->
                        SwiftlyFeaturedCardViewState(
                            id = card.id,
                            title = card.title,
                            description = card.description,
                            imageSource = SwiftlyImageSource.Remote(card.image),
                            imageAlignment = when (card.imageAlignment) {
                                ImageAlignment.Left -> ImageHorizontalAlignment.Left
                                ImageAlignment.Right -> ImageHorizontalAlignment.Right
                            },
                            icon = if (card.iconIsVisible) {
                                SemanticIcon.ArrowOut
                            } else null,
                            onClick = {
                                onIntent(
                                    InteractiveContentIntent.OnInteractiveContentSelected(
                                        id = it
                                    )
                                )
                            }
                        )
                    }
                )
            }

            else -> {
                null
            }
        }

        // With 3 or more cards the vertical state is nulled. With 0 to 2 cards both states are
        // passed on, but shouldShowHorizontalList is false. While loading with no earlier cards
        // the count is zero, so the vertical skeleton is kept.
        return InteractiveContentViewState(
            shouldShowHorizontalList = isHorizontalList,
            horizontalListViewState = horizontalViewState,
            verticalListViewState = verticalViewState.takeIf { !isHorizontalList }
        )
    }
}
