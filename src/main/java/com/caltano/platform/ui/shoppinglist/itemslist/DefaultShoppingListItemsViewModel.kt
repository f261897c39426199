/*
 * Coordinates a shopping list items screen built from two child view models: one for the active
 * list and one for the completed list. It hands both children the same list id and hidden flag,
 * and it forwards the active child's click events outward as its own events. Its model state holds
 * three things: the list id and hidden flag, which onAttached stores; an empty-list flag, which
 * the shoppingList flow collected in onActive updates; and the load state. mapViewState turns that
 * state into onboarding narratives. onActive reads the list id from model state, so it relies on
 * onAttached having stored it first.
 */
package com.caltano.platform.ui.shoppinglist.itemslist

import com.caltano.platform.domain.shoppinglist.ShoppingListInteractor
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.framework.mvi.composite.CompositeViewModel
import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.componentCore.SwiftlyDividerOrientation
import com.caltano.platform.ui.componentCore.SwiftlyDividerStrokeStyle
import com.caltano.platform.ui.componentCore.SwiftlyDividerThickness
import com.caltano.platform.ui.componentCore.SwiftlyDividerViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyNarrativeListViewState
import com.caltano.platform.ui.componentCore.SwiftlyNarrativeViewState
import com.caltano.platform.ui.shoppinglist.components.activeshoppinglist.ActiveShoppingListArguments
import com.caltano.platform.ui.shoppinglist.components.activeshoppinglist.ActiveShoppingListExternalEvent
import com.caltano.platform.ui.shoppinglist.components.activeshoppinglist.ActiveShoppingListViewModel
import com.caltano.platform.ui.shoppinglist.components.completedshoppinglist.CompletedShoppingListArguments
import com.caltano.platform.ui.shoppinglist.components.completedshoppinglist.CompletedShoppingListViewModel
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The children list is fixed at these two models, and the intent type parameter is narrowed to
 * OnTabVisibilityChange, so that is the only intent this composite accepts.
 */
class DefaultShoppingListItemsViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
    internal val activeShoppingListViewModel: ActiveShoppingListViewModel,
    internal val completedShoppingListViewModel: CompletedShoppingListViewModel,
    private val shoppingListInteractor: ShoppingListInteractor,
) : CompositeViewModel<ShoppingListItemsModelState, ShoppingListItemsArguments, ShoppingListItemsIntent.OnTabVisibilityChange, ShoppingListItemsViewState, ShoppingListItemsExternalEvent>(
    children = listOf(activeShoppingListViewModel, completedShoppingListViewModel),
    singleThreadDispatcher = singleThreadDispatcher,
    viewModelDependencies = viewModelDependencies,
    modelStateFactory = ShoppingListItemsModelStateFactory.instance,
), ShoppingListItemsViewModel {

    /**
     * Matches the child by equality against the two known children and gives each one the parent's
     * list id and hidden flag; any other model throws IllegalArgumentException.
     */
    override fun getChildArguments(model: MviViewModel<*, *, *, *>, arguments: ShoppingListItemsArguments): Arguments {
        val args = arguments
        return when (model) {
            activeShoppingListViewModel -> ActiveShoppingListArguments(
                shoppingListId = args.shoppingListId,
                isHidden = args.isHidden,
            )

            completedShoppingListViewModel -> CompletedShoppingListArguments(
                shoppingListId = args.shoppingListId,
                isHidden = args.isHidden,
            )

            else -> throw IllegalArgumentException("Unknown child $model")
        }
    }

    /**
     * Only the three active-list events are translated, field for field, into the parent's events;
     * any other event, including any from the completed child, matches no branch and is dropped.
     */
    override fun handleChildExternalEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            is ActiveShoppingListExternalEvent.DidClickProduct -> handleExternalEvent(
                ShoppingListItemsExternalEvent.DidClickProduct(
                    productId = externalEvent.productId,
                )
            )

            is ActiveShoppingListExternalEvent.DidClickOffer -> handleExternalEvent(
                ShoppingListItemsExternalEvent.DidClickOffer(
                    offer = externalEvent.offer,
                )
            )

            is ActiveShoppingListExternalEvent.DidClickFindItem -> handleExternalEvent(
                ShoppingListItemsExternalEvent.DidClickFindItem(
                    itemId = externalEvent.itemId,
                    title = externalEvent.title,
                )
            )
        }
    }

    override suspend fun handleIntent(state: ShoppingListItemsModelState, intent: ShoppingListItemsIntent.OnTabVisibilityChange) {
        // Widening to ShoppingListItemsIntent lets the when name the subtype explicitly.
        when (val itemsIntent: ShoppingListItemsIntent = intent) {
            is ShoppingListItemsIntent.OnTabVisibilityChange -> {
                // Once isHidden is true, mapViewState returns ShoppingListItemsViewState.DEFAULT
                // until a later intent or attach clears it.
                updateState { copy(isHidden = itemsIntent.isHidden) }
            }
        }
    }

    /**
     * Hidden state short-circuits to DEFAULT. Otherwise the narrative list is a skeleton while
     * data is loading or only initialized, full when the list is empty, and null once the list has
     * items.
     */
    override fun mapViewState(currentState: ShoppingListItemsModelState): ShoppingListItemsViewState {
        if (currentState.isHidden) {
            return ShoppingListItemsViewState.DEFAULT
        }
        // Requires the string provider from the dependencies to be an
        // AndroidSwiftlyStringProvider; the cast throws ClassCastException otherwise.
        val stringProvider = viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider
        // Three title, image and description narratives, with a thick dashed vertical divider, are
        // built as a non-skeleton base that the branches below copy or reuse.
        val narratives = SwiftlyNarrativeListViewState(
            narratives = listOf(
                SwiftlyNarrativeViewState(
                    titleText = stringProvider.string(Strings.shopping_list_instruction_title_1),
                    image = SwiftlyImageSource.Semantic(SemanticImage.ShoppingListOnboardingNarrative1),
                    descriptionText = stringProvider.string(Strings.shopping_list_instruction_description_1),
                ),
                SwiftlyNarrativeViewState(
                    titleText = stringProvider.string(Strings.shopping_list_instruction_title_2),
                    image = SwiftlyImageSource.Semantic(SemanticImage.ShoppingListOnboardingNarrative2),
                    descriptionText = stringProvider.string(Strings.shopping_list_instruction_description_2),
                ),
                SwiftlyNarrativeViewState(
                    titleText = stringProvider.string(Strings.shopping_list_instruction_title_3),
                    image = SwiftlyImageSource.Semantic(SemanticImage.ShoppingListOnboardingNarrative3),
                    descriptionText = stringProvider.string(Strings.shopping_list_instruction_description_3),
                ),
            ),
            dividerViewState = SwiftlyDividerViewState(
                orientation = SwiftlyDividerOrientation.Vertical,
                thickness = SwiftlyDividerThickness.Thick,
                strokeStyle = SwiftlyDividerStrokeStyle.Dash,
            ),
            isSkeleton = false,
        )
        return ShoppingListItemsViewState(
            commonViewState = CommonViewState(),
            narrativeListViewState = when {
                // The load state is checked before emptiness. For example, Loading with
                // isListEmpty true still yields the skeleton, and only a non-loading state with
                // isListEmpty true shows the real narratives.
                currentState.commonState.dataLoadState is LoadState.Loading ||
                        currentState.commonState.dataLoadState is LoadState.Initialized -> narratives.copy(isSkeleton = true)
                // onboarding narratives are only shown for an empty list
                currentState.isListEmpty -> narratives
                else -> null
            },
            isHidden = false,
        )
    }

    /**
     * super.onActive runs first; the collection then keeps isListEmpty in step with the list, e.g.
     * an emission with zero items sets it true.
     */
    override fun onActive() {
        super.onActive()
        launchActive {
            // Each emitted list sets whether the list is empty. The collection runs inside
            // launchActive.
            shoppingListInteractor.shoppingList(modelState.shoppingListId).collect { result ->
                updateState { copy(isListEmpty = result.items.isEmpty()) }
            }
        }
    }

    /**
     * Copies the attach arguments into model state after the base attach; onActive and
     * getChildArguments depend on this id.
     */
    override fun onAttached(args: ShoppingListItemsArguments) {
        super.onAttached(args)
        updateState {
            copy(
                shoppingListId = args.shoppingListId,
                isHidden = args.isHidden,
            )
        }
    }
}
