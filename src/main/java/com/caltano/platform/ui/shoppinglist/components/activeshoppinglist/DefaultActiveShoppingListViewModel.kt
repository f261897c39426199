/*
 * Drives the active part of a shopping list screen, which holds only items not yet completed. Once
 * active, it collects the interactor's list for the stored list id and keeps the uncompleted items
 * in model state. mapViewState turns that state into item view states with prices, flags, write-in
 * text fields and swipe-to-delete. UI callbacks built there post intents, and handleIntent sends
 * them to interactor writes, local state changes, analytics events or external events. onActive
 * subscribes with whatever shoppingListId is in state when it launches, so the id from onAttached
 * must already be stored or the DEFAULT id is used.
 */
package com.caltano.platform.ui.shoppinglist.components.activeshoppinglist

import com.caltano.platform.domain.shoppinglist.ShoppingListInteractor
import com.caltano.platform.domain.shoppinglist.model.ShoppingListId
import com.caltano.platform.domain.shoppinglist.model.ShoppingListItem
import com.caltano.platform.feature.core.products.model.Pricing
import com.caltano.platform.feature.core.products.model.PricingError
import com.caltano.platform.feature.core.products.model.PricingTemplate
import com.caltano.platform.feature.products.presentation.api.util.ProductTapType
import com.caltano.platform.feature.products.presentation.util.mapToProductAisleDecoratorText
import com.caltano.platform.framework.log.ListItemAction
import com.caltano.platform.framework.log.ListItemActionType
import com.caltano.platform.framework.log.ProductTap
import com.caltano.platform.framework.log.ShoppingListComplete
import com.caltano.platform.framework.log.ShoppingListQuantityActive
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.ModelStateFactory
import com.caltano.platform.framework.mvi.StateCommon
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonIcon
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonWidth
import com.caltano.platform.ui.componentCore.SwiftlyEditableListViewState
import com.caltano.platform.ui.componentCore.SwiftlyFlagRadiusConfiguration
import com.caltano.platform.ui.componentCore.SwiftlyFlagStyle
import com.caltano.platform.ui.componentCore.SwiftlyFlagViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyIconOrientation
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyShoppingListItemSKUStyle
import com.caltano.platform.ui.componentCore.SwiftlyShoppingListItemStyle
import com.caltano.platform.ui.componentCore.SwiftlyShoppingListItemViewState
import com.caltano.platform.ui.componentCore.SwiftlySwipeActionDirection
import com.caltano.platform.ui.componentCore.SwiftlySwipeActionViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState
import com.caltano.platform.ui.shoppinglist.util.getListItemType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The generic arguments bind the model state, arguments, intents, view state and external events
 * together; the single-thread dispatcher and the state factory are handed to the base model.
 */
class DefaultActiveShoppingListViewModel(
    private val shoppingListInteractor: ShoppingListInteractor,
    viewModelDependencies: ViewModelDependencies,
    singleThreadDispatcher: CoroutineDispatcher
) : BaseSwiftlyMviModel<DefaultActiveShoppingListViewModel.ActiveShoppingListModelState, ActiveShoppingListArguments, ActiveShoppingListIntent, ActiveShoppingListViewState, ActiveShoppingListExternalEvent>(singleThreadDispatcher, DefaultActiveShoppingListViewModel.ActiveShoppingListModelStateFactory, viewModelDependencies), ActiveShoppingListViewModel {

    /**
     * A getter, so the flag is read from configuration on every access rather than captured at
     * construction; only the discount, promo, stacked and weekly-ad price styles use it.
     */
    private val highlightPrice: Boolean
        get() = viewModelDependencies.appConfigurationProvider.productsConfiguration.productPriceHighlightedEnabled

    /**
     * shoppingListState holds only uncompleted items, because onActive filters the rest out.
     * manualInputUpdate pairs a write-in item id with its unsaved text and is null when no edit is
     * pending. isManualItemOnFocus is one flag shared by every write-in row.
     */
    data class ActiveShoppingListModelState(
        override val commonState: CommonState,
        val shoppingListId: ShoppingListId,
        val shoppingListState: List<ShoppingListItem>,
        val isListExpanded: Boolean,
        val manualInputUpdate: Pair<String, String>?,
        val isManualItemOnFocus: Boolean
    ) : StateCommon {
        /**
         * Lets shared code replace only commonState while every list-specific field is kept.
         */
        override fun copyCommon(commonState: CommonState): ActiveShoppingListModelState {
            return copy(commonState = commonState)
        }
    }

    object ActiveShoppingListModelStateFactory : ModelStateFactory<ActiveShoppingListModelState> {
        /**
         * Starts expanded, with no items, no pending edit and no focused field; shoppingListId
         * stays DEFAULT until onAttached stores the real one.
         */
        override fun initialModelState(): ActiveShoppingListModelState {
            return ActiveShoppingListModelState(
                CommonState(),
                ShoppingListId.DEFAULT,
                emptyList(),
                true,
                null,
                false
            )
        }
    }

    /**
     * The swipe callback compares the incoming actionId with this value, so only this action leads
     * to a delete.
     */
    private val swipeActionId = "trailing-delete"

    /**
     * Built once at construction, with the delete label resolved at that time; the same list is
     * passed to every ShoppingList view state built below.
     */
    private val trailingActions = listOf(
        SwiftlySwipeActionViewState(
            id = swipeActionId,
            text = viewModelDependencies.stringProvider.string(Strings.shopping_list_delete_item),
            icon = SemanticIcon.Delete,
            iconForegroundColor = SemanticColor.AdditionalOnFail,
            backgroundColor = SemanticColor.AdditionalFail,
            action = { listId: String, actionId: String ->
                if (swipeActionId == actionId) {
                    // The callback's first argument is passed on as the itemId of OnItemDeleted.
                    onIntent(ActiveShoppingListIntent.OnItemDeleted(listId))
                }
            },
            direction = SwiftlySwipeActionDirection.Left
        )
    )

    /**
     * The state argument is not used; the overload below reads modelState directly.
     */
    override suspend fun handleIntent(state: ActiveShoppingListModelState, intent: ActiveShoppingListIntent) {
        return handleIntent(intent)
    }

    /**
     * Each intent leads to one kind of effect: an interactor write (delete, edit, toggle,
     * reorder), a local state change (expand toggle) or an external event. The when is returned as
     * an expression, so it must cover every intent type, and a new intent type needs a branch
     * here.
     */
    suspend fun handleIntent(intent: ActiveShoppingListIntent) {
        return when (intent) {
            is ActiveShoppingListIntent.OnItemDeleted -> {
                // Goes through listItemAction, which looks up the item in the current active list
                // and launches the delete; an id not in that list does nothing.
                listItemAction(intent.itemId, ListItemActionType.Delete)
            }
            is ActiveShoppingListIntent.OnItemEdited -> {
                // The pending edit is cleared only after the update call returns, and the field
                // then falls back to the stored title.
                shoppingListInteractor.updateWriteIn(modelState.shoppingListId, intent.itemId, intent.title)
                updateState { copy(manualInputUpdate = null) }
            }
            is ActiveShoppingListIntent.OnMarkedAsChecked -> {
                // Logging runs before the toggle, so the lookup in listItemAction sees the item
                // while it is still in the active list that onActive filters.
                listItemAction(intent.itemId, ListItemActionType.Complete)
                shoppingListInteractor.toggleItemCompletion(modelState.shoppingListId, intent.itemId)
            }
            is ActiveShoppingListIntent.OnItemMoved -> {
                // position is the target index from the move callback; model state is not changed
                // here, so the shown order changes only when the collected flow emits.
                shoppingListInteractor.reorder(modelState.shoppingListId, intent.itemId, intent.position)
            }
            is ActiveShoppingListIntent.OnExpandedToggled -> {
                // This is only local UI state, and nothing is saved through the interactor.
                updateState {
                    copy(isListExpanded = !isListExpanded)
                }
            }
            is ActiveShoppingListIntent.OnFindItemPressed -> {
                // Navigation-style actions leave this model as external events and change no
                // state.
                handleExternalEvent(ActiveShoppingListExternalEvent.DidClickFindItem(intent.itemId, intent.title))
            }
            is ActiveShoppingListIntent.OnProductClicked -> {
                handleExternalEvent(ActiveShoppingListExternalEvent.DidClickProduct(intent.productId))
            }
            is ActiveShoppingListIntent.OnOfferClicked -> {
                handleExternalEvent(ActiveShoppingListExternalEvent.DidClickOffer(intent.offer))
            }
        }
    }

    /**
     * Finds the item by id in the current active list, and unknown ids are ignored. Complete logs
     * two events with an id chosen by item kind. Delete launches the interactor delete without
     * waiting for it. Any other action type does nothing here.
     */
    private fun listItemAction(itemId: String, actionType: ListItemActionType) {
        modelState.shoppingListState.firstOrNull { it.id == itemId }?.let { item ->
            if (actionType == ListItemActionType.Complete) {
                // For example, a product with id "a" and productId "p1" is logged as "p1", while a
                // write-in is logged under its own id.
                val id = when (item) {
                    is ShoppingListItem.Product -> item.productId
                    is ShoppingListItem.WriteIn -> item.id
                    is ShoppingListItem.Offer -> item.offerId
                }

                // The action and the list item type are sent as their enum names, together with
                // the item title.
                viewModelDependencies.logger.logEvent(
                    ListItemAction(id, actionType.name, item.getListItemType().name, item.title)
                )
                viewModelDependencies.logger.logEvent(
                    ShoppingListComplete(id)
                )
            }
            if (actionType == ListItemActionType.Delete) {
                // listItemAction does not suspend, so the delete is launched in a coroutine rather
                // than awaited.
                launchActive {
                    shoppingListInteractor.delete(modelState.shoppingListId, item.id)
                }
            }
        }

    }

    /**
     * Builds the whole view state from currentState. Each item gets a style by kind, a tap handler
     * (offers and products only) and the check handler. The callbacks read modelState when they
     * run rather than currentState, so they act on the latest list, not the one this view state
     * was built from.
     */
    override fun mapViewState(currentState: ActiveShoppingListModelState): ActiveShoppingListViewState {

        // Resolves the id at tap time; if the item is gone or is not an offer, nothing happens.
        val onOfferClicked: (String) -> Unit = { itemId ->
            val shoppingItem = modelState.shoppingListState.firstOrNull { it.id == itemId }
            if (shoppingItem is ShoppingListItem.Offer) {
                onIntent( ActiveShoppingListIntent.OnOfferClicked(
                    shoppingItem))
            }
        }

        // Logs a ProductTap before posting the navigation intent, with analytics taken from the
        // first product in the list that shares the tapped productId.
        val onProductClicked: (String) -> Unit = { itemId ->
            val shoppingItem = modelState.shoppingListState.firstOrNull { it.id == itemId }
            if (shoppingItem is ShoppingListItem.Product) {
                // This can be an earlier duplicate of the same product rather than the tapped row,
                // and its index is the position that gets logged.
                val prod =
                    modelState.shoppingListState.firstOrNull() { it is ShoppingListItem.Product && it.productId == shoppingItem.productId } as? ShoppingListItem.Product
                // The position is an index into the active list only, with 0 as the fallback when
                // no match is found.
                val position = if (prod != null) {
                    modelState.shoppingListState.indexOf(prod)
                } else {
                    0
                }
                // The category is the flag's name, or an empty string when the product has no
                // flag.
                val category = prod?.flag?.name ?: ""
                // Sent as the text of the value, "true" or "false"; a missing match would give
                // "null".
                val sponsored = prod?.isSponsored.toString()
                // A price string exists only for Pricing.Data; error or null pricing sends an
                // empty string.
                val price = prod?.let {
                    (prod.pricing as? Pricing.Data)?.data?.price
                } ?: ""
                // Only these three templates count as promo. A missing Data leaves isPromo null,
                // which the check isPromo == true below turns into "false".
                val isPromo = (prod?.pricing as? Pricing.Data)?.data?.template?.let {
                    when (it) {
                        PricingTemplate.OnPromo,
                        PricingTemplate.NewPrice,
                        PricingTemplate.StackedNewPrice -> {
                            true
                        }
                        else -> false
                    }
                }
                // The empty string and "Card Body" are fixed for every tap from this list, and
                // briveTecPageId and ecomEnabled are always null.
                viewModelDependencies.logger.logEvent(
                    ProductTap(
                        shoppingItem.productId,
                        "",
                        position,
                        (isPromo == true).toString(),
                        category,
                        sponsored,
                        "Card Body",
                        price,
                        briveTecPageId = null,
                        ecomEnabled = null,
                    )
                )
                // Posted after logging, so the event is recorded even if navigation then leaves
                // the screen.
                onIntent( ActiveShoppingListIntent.OnProductClicked(
                    shoppingItem.productId))
            }
        }

        // Shared by every item kind, so tapping the check icon of any row posts OnMarkedAsChecked
        // with that row's id.
        val markAsChecked: (String) -> Unit = { itemId ->
            onIntent( ActiveShoppingListIntent.OnMarkedAsChecked(itemId))
        }

        // One view state per active item, kept in the same order as shoppingListState.
        val shoppingListItems: List<SwiftlyShoppingListItemViewState> =
            currentState.shoppingListState.map { listItem ->
                SwiftlyShoppingListItemViewState(
                    id = listItem.id,
                    style = when (listItem) {
                        is ShoppingListItem.Product -> {
                            // A null image URL becomes an empty remote source, not a missing
                            // image.
                            SwiftlyShoppingListItemStyle.SKU(
                                imageSource = SwiftlyImageSource.Remote(listItem.imageUrl.orEmpty()),
                                // An empty flag text shows no flag at all
                                flagViewState = (listItem.flag?.displayText ?: "").takeIf { it.isNotEmpty() }?.let {
                                    // The flag name picks the style, and any unlisted name falls
                                    // back to ProductSale; for example, a flag named "Clearance"
                                    // gets the sale style.
                                    SwiftlyFlagViewState(
                                        text = it,
                                        style = when (listItem.flag?.name) {
                                            "ProductSale" -> SwiftlyFlagStyle.ProductSale
                                            "ProductLoyalty" -> SwiftlyFlagStyle.ProductLoyalty
                                            "ProductCurrency" -> SwiftlyFlagStyle.ProductCurrency
                                            "ProductAttribute" -> SwiftlyFlagStyle.ProductAttribute
                                            else -> SwiftlyFlagStyle.ProductSale
                                        },
                                        radiusConfiguration = SwiftlyFlagRadiusConfiguration.ProductCard
                                    )
                                },
                                titleText = SemanticText.Raw(listItem.title),
                                aisleDecoratorText = mapToProductAisleDecoratorText(
                                    viewModelDependencies.stringProvider,
                                    listItem.aisle,
                                    listItem.department
                                ),
                                couponsDecoratorText = if (viewModelDependencies.appConfigurationProvider.productsConfiguration.qualifyingCouponsEnabled && listItem.hasCoupons) {
                                    // The coupon line appears only when the
                                    // qualifyingCouponsEnabled setting and the item's hasCoupons
                                    // are both true.
                                    SemanticText.Raw(
                                        viewModelDependencies.stringProvider.string(
                                            Strings.shopping_list_item_coupon_text
                                        )
                                    )
                                } else null,
                                skuStyle = when (listItem.pricing) {
                                    is Pricing.Data -> {
                                        val data = listItem.pricing.data
                                        // The template picks the SKU layout. A missing promotion
                                        // text becomes an empty string rather than hiding the
                                        // style, and highlightPrice applies only to the
                                        // discount-type styles.
                                        when (data.template) {
                                            // A regular price shows data.price on its own.
                                            PricingTemplate.RegPrice -> SwiftlyShoppingListItemSKUStyle.Simple(
                                                SemanticText.Raw(data.price)
                                            )
                                            // The promo text is shown as the new price, and
                                            // data.price as the regular price beside it.
                                            PricingTemplate.NewPrice -> SwiftlyShoppingListItemSKUStyle.Discount(
                                                newPriceText = SemanticText.Raw(data.promotion?.promo
                                                    ?: ""),
                                                regPriceText = SemanticText.Raw(data.price),
                                                isHighlighted = highlightPrice
                                            )
                                            // The arguments are positional: data.price comes first
                                            // and the promo text second, the reverse of the
                                            // NewPrice branch above.
                                            PricingTemplate.OnPromo -> SwiftlyShoppingListItemSKUStyle.Qualified(
                                                SemanticText.Raw(data.price),
                                                SemanticText.Raw(data.promotion?.promo ?: ""),
                                                isHighlighted = highlightPrice
                                            )
                                            // Passes the promo text, then data.price, then the
                                            // stacked promo text, in that order.
                                            PricingTemplate.StackedNewPrice -> SwiftlyShoppingListItemSKUStyle.DiscountQualified(
                                                SemanticText.Raw(data.promotion?.promo ?: ""),
                                                SemanticText.Raw(data.price),
                                                SemanticText.Raw(
                                                    data.promotion?.stackedPromoText ?: ""
                                                ),
                                                isHighlighted = highlightPrice
                                            )
                                            // A text price is shown as it is.
                                            PricingTemplate.Text -> SwiftlyShoppingListItemSKUStyle.TextValue(
                                                SemanticText.Raw(data.price)
                                            )
                                            // Unavailable shows the same label as an unavailable
                                            // price error and null pricing.
                                            PricingTemplate.Unavailable -> SwiftlyShoppingListItemSKUStyle.TextValue(
                                                SemanticText.Res(Strings.products_price_unavailable_label)
                                            )
                                        }
                                    }
                                    is Pricing.Error -> {
                                        // Each error maps to a fixed label, except
                                        // StoreNotSelected, which depends on
                                        // productPricingEnabled.
                                        when (listItem.pricing.error) {
                                            // With pricing enabled the row asks the user to select
                                            // a store; otherwise it shows the same price-off label
                                            // as DisabledPricing.
                                            PricingError.StoreNotSelected -> {
                                                SwiftlyShoppingListItemSKUStyle.TextValue(
                                                    SemanticText.Res(
                                                        resource = if (viewModelDependencies.appConfigurationProvider.productsConfiguration.productPricingEnabled) {
                                                            Strings.product_card_select_a_store_label
                                                        } else {
                                                            Strings.product_card_price_off
                                                        }
                                                    )
                                                )
                                            }
                                            // Being unavailable at the selected store has its own
                                            // label, separate from the general price-unavailable
                                            // one.
                                            PricingError.UnavailableAtStore -> {
                                                SwiftlyShoppingListItemSKUStyle.TextValue(
                                                    SemanticText.Res(
                                                        resource = Strings.products_unavailable_at_store_label
                                                    )
                                                )
                                            }
                                            PricingError.Unavailable -> {
                                                SwiftlyShoppingListItemSKUStyle.TextValue(
                                                    SemanticText.Res(
                                                        resource = Strings.products_price_unavailable_label
                                                    )
                                                )
                                            }
                                            PricingError.DisabledPricing -> {
                                                SwiftlyShoppingListItemSKUStyle.TextValue(
                                                    SemanticText.Res(
                                                        resource = Strings.product_card_price_off
                                                    )
                                                )
                                            }
                                        }
                                    }
                                    // A product with no pricing at all shows the price-unavailable
                                    // label.
                                    null -> {
                                        SwiftlyShoppingListItemSKUStyle.TextValue(SemanticText.Res(
                                            resource = Strings.products_price_unavailable_label
                                        ))
                                    }
                                },
                                completed = listItem.isCompleted
                            )
                        }
                        is ShoppingListItem.WriteIn -> {
                            // The unsaved text is shown only in the row its edit belongs to. For
                            // example, with manualInputUpdate ("w1", "milk 2%"), the w1 field
                            // shows "milk 2%" and every other write-in shows its stored title.
                            val writingText =
                                modelState.manualInputUpdate?.takeIf { listItem.id == it.first }?.second
                                    ?: listItem.title
                            // text keeps the stored title, while textInput carries the possibly
                            // unsaved text.
                            SwiftlyShoppingListItemStyle.Manual(
                                text = listItem.title,
                                textInput = SwiftlyTextInputViewState.Bare(
                                    text = writingText,
                                    onFocusChange = { hasFocus ->
                                        val manualInputUpdate = modelState.manualInputUpdate
                                        if (!hasFocus && manualInputUpdate != null) {
                                            // Losing focus saves the pending edit for whatever
                                            // item id it was recorded under, which is not
                                            // necessarily this row; the focus flag is updated
                                            // afterwards either way.
                                            onIntent(
                                                ActiveShoppingListIntent.OnItemEdited(
                                                    manualInputUpdate.first,
                                                    manualInputUpdate.second
                                                )
                                            )
                                        }
                                        updateState {
                                            // One flag covers all rows, so focusing any write-in
                                            // hides the Find button on every write-in.
                                            copy(isManualItemOnFocus = hasFocus)
                                        }
                                    },
                                    onTextChange = { updatedText ->
                                        updateState {
                                            // Each change replaces the whole pending edit, so
                                            // typing in a second field drops the first field's
                                            // unsaved text.
                                            copy(manualInputUpdate = Pair(listItem.id, updatedText))
                                        }
                                    }
                                ),
                                buttonViewState = if (!modelState.isManualItemOnFocus) {
                                    // The button is shown only while no write-in has focus, and a
                                    // click sends the stored title, not any unsaved text.
                                    SwiftlyButtonViewState(
                                        content = SwiftlyButtonContent.IconWithText(
                                            icon = SwiftlyButtonIcon(
                                                icon = SemanticIcon.Search,
                                                orientation = SwiftlyIconOrientation.Leading
                                            ),
                                            text = viewModelDependencies.stringProvider.string(
                                                Strings.shopping_list_find_items
                                            )
                                        ),
                                        style = SwiftlyButtonStyle.Tertiary,
                                        state = SwiftlyButtonState.Active,
                                        height = SwiftlyButtonHeight.Short,
                                        width = SwiftlyButtonWidth.Hug,
                                        onClick = {
                                            onIntent(
                                                ActiveShoppingListIntent.OnFindItemPressed(
                                                    listItem.id,
                                                    listItem.title
                                                )
                                            )
                                        }
                                    )
                                } else null,
                                completed = listItem.isCompleted
                            )
                        }
                        is ShoppingListItem.Offer -> {
                            // Offers reuse the SKU card without flag, aisle or coupon lines; any
                            // offer text that is null is passed on as null.
                            SwiftlyShoppingListItemStyle.SKU(
                                imageSource = SwiftlyImageSource.Remote(listItem.imageUrl.orEmpty()),
                                flagViewState = null,
                                titleText = listItem.title.let {
                                    SemanticText.Raw(it)
                                },
                                aisleDecoratorText = null,
                                couponsDecoratorText = null,
                                skuStyle = SwiftlyShoppingListItemSKUStyle.WeeklyAd(
                                    priceDetailsText = listItem.subtitle?.let { SemanticText.Raw(it) },
                                    regPriceText = listItem.regularPrice?.let {
                                        SemanticText.Raw(it)
                                    },
                                    newPriceText = listItem.offerDescription?.let {
                                        SemanticText.Raw(it)
                                    },
                                    validDateText = listItem.validRange?.let {
                                        SemanticText.Raw(it)
                                    },
                                    isHighlighted = highlightPrice
                                ),
                                completed = listItem.isCompleted
                            )
                        }
                    },
                    onItemTapped = when (listItem) {
                        is ShoppingListItem.Offer -> onOfferClicked
                        is ShoppingListItem.Product -> onProductClicked
                        is ShoppingListItem.WriteIn -> null
                    },
                    onIconTapped = markAsChecked
                )
            }


        // Rows are drawn as skeletons while the load state is Initialized or Loading.
        val isLoading =
            currentState.commonState.dataLoadState == LoadState.Initialized || currentState.commonState.dataLoadState is LoadState.Loading

        // Read from configuration on every mapping, so a changed setting applies from the next
        // render.
        val moveEnabled = viewModelDependencies.appConfigurationProvider.shoppingListConfiguration.isReorderEnabled

        // A null callback turns off reordering. The from index is looked up in the current
        // modelState list, so it must be a valid index that matches the order shown.
        val moveAction: ((Int, Int) -> Unit)? = if (moveEnabled) {
            { from: Int, to: Int ->
                val itemId = modelState.shoppingListState[from].id
                onIntent( ActiveShoppingListIntent.OnItemMoved(
                    itemId,
                    to
                ))
            }
        } else null

        return ActiveShoppingListViewState(
            commonViewState = mapCommonState(currentState, viewModelDependencies.stringProvider),
            editableListViewState = if (shoppingListItems.isEmpty()) {
                null
            } else {
                // The id is the list id plus "-active". The headline shows the plural count, for
                // example 3 items formats the quantity string with 3. Its arrow points down when
                // the list is expanded and right when collapsed, and tapping it toggles the list.
                SwiftlyEditableListViewState.ShoppingList(
                    id = currentState.shoppingListId.value + "-active",
                    headline = SwiftlyHeadlineViewState.TrailingIcon(
                        "active-list-headline",
                        SemanticText.PluralFormattedRes(
                            Strings.shopping_list_item_quantity,
                            shoppingListItems.size,
                            listOf(shoppingListItems.size)
                        ),
                        iconTrailing = if (currentState.isListExpanded) SemanticIcon.ArrowDropDown else SemanticIcon.ArrowRight,
                        tapAction = {
                            onIntent( ActiveShoppingListIntent.OnExpandedToggled)
                        }
                    ),
                    isSkeleton = isLoading,
                    isExpanded = currentState.isListExpanded,
                    trailingActions = trailingActions,
                    onOrderChanged = moveAction,
                    items = shoppingListItems
                )
            }
        )
    }

    /**
     * Each time the model becomes active, it starts collecting the list, keeping only uncompleted
     * items.
     */
    override fun onActive() {
        super.onActive()
        // shoppingListId is read once at launch, so the subscription does not follow later id
        // changes.
        launchActive {
            // The active list only holds items that are not completed yet
            shoppingListInteractor.shoppingList(modelState.shoppingListId).map { list ->
                list.items.filter { !it.isCompleted }
            }.distinctUntilChanged().collect {
                updateState { copy(shoppingListState = it) }
                // Logged on each distinct emission of the active items; for example, 4 items logs
                // the quantity "4".
                viewModelDependencies.logger.logEvent(
                    ShoppingListQuantityActive(
                        quantity = it.size.toString()
                    )
                )
            }
        }
    }

    /**
     * Stores the list id and drops any pending edit, so text typed for an earlier list is not
     * carried over.
     */
    override fun onAttached(args: ActiveShoppingListArguments) {
        super.onAttached(args)
        updateState {
            copy(
                shoppingListId = args.shoppingListId,
                manualInputUpdate = null
            )
        }
    }

}
