/*
 * Drives the shopping-list screen as a composite view model that owns three children: a products
 * list, an offers list and the user's current store. Flows started in onActive keep the model
 * state current with connectivity, the home store and the list items. User intents become
 * interactor calls, dialogs, a toggled settings menu or external events for the host. Each child
 * gets arguments computed from the selected tab, and its external events are passed on or
 * translated into this screen's events. Tapping an offer stores it as tappedOfferItem and opens a
 * bottom sheet; the detail card and its add/remove button read that field until the sheet is
 * dismissed.
 */
package com.caltano.platform.ui.shoppinglist.screen

import com.caltano.platform.domain.shoppinglist.ShoppingListInteractor
import com.caltano.platform.domain.shoppinglist.model.ShoppingListId
import com.caltano.platform.domain.shoppinglist.model.ShoppingListItem
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreArguments
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreExternalEvent
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel
import com.caltano.platform.framework.log.ListItemAction
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.composite.CompositeViewModel
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.AndroidNetworkConnectivityMonitor
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.DropdownMenuItem
import com.caltano.platform.ui.componentCore.InContentAlertViewState
import com.caltano.platform.ui.componentCore.ModalButtonRole
import com.caltano.platform.ui.componentCore.ModalButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyAddToListButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyBottomSheetViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlySelmeTorViewState
import com.caltano.platform.ui.componentCore.SwiftlyCloseButtonType
import com.caltano.platform.ui.componentCore.SwiftlyCloseButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState
import com.caltano.platform.ui.componentCore.SwiftlyDropdownMenuViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState
import com.caltano.platform.ui.componentCore.SwiftlyShareSheetViewState
import com.caltano.platform.ui.componentCore.SwiftlyTabsViewState
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.caltano.platform.ui.componentCore.TabInfo
import com.caltano.platform.ui.componentCore.TopBarTrailingContent
import com.caltano.platform.ui.shoppinglist.itemslist.ShoppingListItemsArguments
import com.caltano.platform.ui.shoppinglist.itemslist.ShoppingListItemsExternalEvent
import com.caltano.platform.ui.shoppinglist.itemslist.ShoppingListItemsViewModel

import java.util.UUID.randomUUID

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.filter

/**
 * The three children are given both as properties and in the list handed to CompositeViewModel.
 * getChildArguments tells them apart by matching against these properties in order. The two
 * ShoppingListItemsViewModel parameters share a type, so they must be distinct objects: if the
 * same object were passed twice, the products branch would always match first and the offers
 * arguments would never be built.
 */
internal class DefaultShoppingListViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    private val viewModelDependencies: ViewModelDependencies,
    private val networkConnectivityMonitor: AndroidNetworkConnectivityMonitor,
    private val shoppingListInteractor: ShoppingListInteractor,
    private val userHomeStoreInteractor: UserHomeStoreInteractor,
    private val usersCurrentStoreViewModel: UsersCurrentStoreViewModel,
    private val shoppingListProductsViewModel: ShoppingListItemsViewModel,
    private val shoppingListOffersViewModel: ShoppingListItemsViewModel,
) : ShoppingListViewModel,
    CompositeViewModel<
        ShoppingListModelState,
        ShoppingListViewState,
        ShoppingListExternalEvent,
        ShoppingListArguments,
        >(
        listOf(
            shoppingListProductsViewModel,
            shoppingListOffersViewModel,
            usersCurrentStoreViewModel,
        ),
        singleThreadDispatcher,
        viewModelDependencies,
        modelStateFactory = ShoppingListModelStateFactory,
    ) {

    /**
     * Always returns Success. Fresh data does not come back through this result; it arrives
     * through the flows collected in onActive. If refreshAll throws, the exception propagates
     * instead of becoming a failed Outcome.
     */
    override suspend fun loadData(refresh: Boolean): Outcome<Unit> {
        if (refresh) shoppingListInteractor.refreshAll()

        return Outcome.Success(Unit)
    }

    /**
     * state is the snapshot passed in with the intent. The emptiness check for delete-all reads
     * this snapshot, while the updateState calls change the live state.
     */
    override suspend fun handleIntent(state: ShoppingListModelState, intent: ShoppingListIntent) {
        when (intent) {
            ShoppingListIntent.OnDeleteAllItemsCanceled -> dismissDialog()
            // deleteAll is suspending, so the dialog closes only after the interactor call
            // returns. If deleteAll throws, dismissDialog is never reached.
            ShoppingListIntent.OnDeleteAllItemsConfirmed -> {
                shoppingListInteractor.deleteAll()
                dismissDialog()
            }
            // Retries the interactor's pending actions first and only then hides the toast alert.
            ShoppingListIntent.OnRetryClicked -> {
                shoppingListInteractor.retryActions()
                dismissToastAlert()
            }
            ShoppingListIntent.OnSettingsDropdownMenuVisibilityToggle -> {
                // Flips the flag rather than setting it, so two toggles in a row leave the menu as
                // it was.
                updateState { copy(shouldShowSettingsDropdownMenu = !shouldShowSettingsDropdownMenu) }
            }
            // Flips the menu flag so the open menu closes when the item is chosen. The flag flips
            // even when both lists are empty; then nothing else happens, with no log entry and no
            // dialog.
            ShoppingListIntent.OnDeleteAllItemsClicked -> {
                updateState { copy(shouldShowSettingsDropdownMenu = !shouldShowSettingsDropdownMenu) }

                // Equivalent to "products or offers not empty". Example: 0 products and 2 offers
                // passes the check, so the dialog is shown; 0 and 0 skips it.
                if (!(state.shoppingListItems.isEmpty() && state.shoppingListOffers.isEmpty())) {
                    // The BulkDelete event is logged when the confirmation dialog opens, before
                    // the user confirms or cancels.
                    viewModelDependencies.logger.logEvent(ListItemAction("", "BulkDelete", "", ""))
                    // The dialog stays on screen until dismissDialog runs, as the
                    // OnDeleteAllItemsConfirmed and OnDeleteAllItemsCanceled branches above do.
                    // Outside dismissal goes to onDismissDeleteAllItemsConfirmation.
                    SwiftlyDialogViewState.ModalWithIconHorizontal(
                        title = viewModelDependencies.stringProvider.string(Strings.shopping_list_delete_all_items_dialog_title),
                        description = viewModelDependencies.stringProvider.string(Strings.shopping_list_delete_all_items_dialog_description),
                        buttons = listOf(
                            ModalButtonViewState(
                                id = "delete",
                                text = viewModelDependencies.stringProvider.string(Strings.shopping_list_delete_all_items_confirmation_label),
                                onClick = ::onDeleteAllConfirmClicked,
                                role = ModalButtonRole.CANCEL
                            ),
                            ModalButtonViewState(
                                id = "cancel",
                                text = viewModelDependencies.stringProvider.string(Strings.common_cancel),
                                onClick = ::onDeleteAllCancelClicked,
                                role = ModalButtonRole.CONFIRMATION
                            )
                        ),
                        onDismissRequest = ::onDismissDeleteAllItemsConfirmation,
                    ).showDialog()
                }
            }
            // Scan and search are not handled on this screen. They are only raised as external
            // events for the host.
            ShoppingListIntent.OnScanClicked -> handleExternalEvent(ShoppingListExternalEvent.DidClickScan)
            ShoppingListIntent.OnSearchBarClicked -> handleExternalEvent(ShoppingListExternalEvent.DidClickSearch)
            // Logs BulkUncheck, waits for markAllAsActive to finish, then flips the menu flag to
            // close the menu.
            ShoppingListIntent.OnMarkAllAsActiveClicked -> {
                viewModelDependencies.logger.logEvent(ListItemAction("", "BulkUncheck", "", ""))
                shoppingListInteractor.markAllAsActive()
                updateState { copy(shouldShowSettingsDropdownMenu = !shouldShowSettingsDropdownMenu) }
            }
        }
    }

    /**
     * The filter drops emissions whose id equals the stored selectedStoreId, so repeated emissions
     * of the same store cause no state update. Example: stored "A"; an emission with id "A" is
     * dropped; a null emission passes because "A" != null and clears the id. collect suspends
     * until its coroutine ends.
     */
    private suspend fun listenToStoreUpdates() {
        userHomeStoreInteractor.userHomeStoreFlow()
            .filter { selectedStore -> state { selectedStoreId } != selectedStore?.id }
            .collect { selectedStore ->
                updateState { copy(selectedStoreId = selectedStore?.id) }
            }
    }

    /**
     * Clearing tappedOfferItem makes mapViewState fall back to the skeleton card. It also makes
     * later onAddToListButtonTap calls do nothing.
     */
    private fun onDismissBottomSheetRequest() {
        dismissBottomSheet()
        updateState { copy(tappedOfferItem = null) }
    }

    /**
     * Does nothing unless an offer is currently tapped. Membership decides the action: an offer
     * already in the list is removed by the offerId passed to this callback. Otherwise it is
     * inserted using the tapped offer's id and title with type OFFER. Each branch runs in its own
     * launchActive coroutine.
     */
    private fun onAddToListButtonTap(offerId: String) {
        state { tappedOfferItem }?.let { tappedOfferItem ->
            if (isTappedOfferAddedToList(tappedOfferItem)) {
                launchActive {
                    shoppingListInteractor.remove(offerId)
                }
            } else {
                launchActive {
                    shoppingListInteractor.insert(
                        itemId = tappedOfferItem.id,
                        title = tappedOfferItem.title,
                        type = ShoppingListItem.Type.OFFER,
                    )
                }
            }
        }
    }

    /**
     * Matches on offerId against entries of shoppingListOffers that are ShoppingListItem.Offer.
     * Example: offers containing offerId "x" and a tapped offer with offerId "x" gives true. The
     * empty check gives the same false that any() would.
     */
    private fun isTappedOfferAddedToList(tappedOfferItem: ShoppingListItem.Offer): Boolean =
        state { shoppingListOffers }.let { offersList ->
            if (offersList.isEmpty()) {
                false
            } else {
                offersList.any { item -> item is ShoppingListItem.Offer && item.offerId == tappedOfferItem.offerId }
            }
        }

    /**
     * Products is active only on the PRODUCTS tab. Offers needs both the OFFERS tab and the
     * circular-offer flag, so with the flag off it is never active. The store child is always
     * active. Any other child throws IllegalArgumentException.
     */
    override fun getChildArguments(child: MviViewModel<*, *, *>, args: ShoppingListArguments): Arguments =
        when (child) {
            shoppingListProductsViewModel -> {
                ShoppingListItemsArguments(
                    filterId = ShoppingListId.DEFAULT,
                    isScreenActive = state { selectedTab } == Tabs.PRODUCTS
                )
            }
            // Both list children use the same argument type and differ only in filterId, DEFAULT
            // versus OFFERS.
            shoppingListOffersViewModel -> {
                ShoppingListItemsArguments(
                    filterId = ShoppingListId.OFFERS,
                    isScreenActive = state { selectedTab } == Tabs.OFFERS &&
                        viewModelDependencies.appConfigurationProvider.shoppingListConfiguration.isShoppingListCircularOfferEnabled
                )
            }
            usersCurrentStoreViewModel -> {
                UsersCurrentStoreArguments(isScreenActive = true)
            }
            else -> throw IllegalArgumentException("Unknown child $child")
        }

    /**
     * The when has no else branch, so child events not listed here are silently ignored.
     */
    override fun handleChildExternalEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            is ShoppingListItemsExternalEvent.DidClickProduct -> {
                handleExternalEvent(ShoppingListExternalEvent.DidClickProduct(externalEvent.productId))
            }
            is ShoppingListItemsExternalEvent.DidClickOffer -> {
                // tappedOfferItem is set before the sheet opens. This lets mapViewState build the
                // detail card and lets the add/remove callback find the offer.
                updateState { copy(tappedOfferItem = externalEvent.offer) }
                // A new random id is made on each tap. The title is the offer's validRange, or a
                // fixed string when that is null. The close button and an outside dismissal both
                // go to onDismissBottomSheetRequest.
                SwiftlyBottomSheetViewState(
                    id = randomUUID().toString(),
                    title = externalEvent.offer.validRange ?: viewModelDependencies.stringProvider.string(Strings.flyers_interactive_tap_product_title),
                    closeButton = SwiftlyCloseButtonViewState(
                        type = SwiftlyCloseButtonType.OnLight,
                        onDismiss = ::onDismissBottomSheetRequest
                    ),
                    onDismissRequest = ::onDismissBottomSheetRequest,
                    null,
                ).showBottomSheet()
            }
            is ShoppingListItemsExternalEvent.DidClickFindItem -> {
                // Without a selected store id, the item cannot be located, so the user is sent to
                // the store locator instead of the find-item flow.
                if (state { selectedStoreId } == null) {
                    handleExternalEvent(ShoppingListExternalEvent.DidGoToStoreLocator)
                } else {
                    handleExternalEvent(
                        ShoppingListExternalEvent.DidClickFindItem(
                            itemId = externalEvent.itemId,
                            title = externalEvent.title,
                        )
                    )
                }
            }
            is UsersCurrentStoreExternalEvent.DidPressGotoStoreLocator -> {
                // The store child's locator request becomes the same external event as the
                // find-item fallback above.
                handleExternalEvent(ShoppingListExternalEvent.DidGoToStoreLocator)
            }
        }
    }

    /**
     * super runs first and the arguments are then copied into the model state.
     */
    override fun onAttached(args: ShoppingListArguments) {
        super.onAttached(args)
        updateState { copy(arguments = args) }
    }

    /**
     * Starts five separate coroutines through launchActive. Each collector writes only its own
     * state field, so they do not depend on one another's order. The store child is not among
     * them.
     */
    override fun onActive() {
        super.onActive()
        launchActive { listenStateChanges() }
        launchActive {
            // Every connectivity emission is written to the state, including repeats. A false
            // value shows the offline alert in mapViewState.
            networkConnectivityMonitor.isNetworkConnectionEstablished.collect { isOnline ->
                updateState { copy(isNetworkConnectionEstablished = isOnline) }
            }
        }
        launchActive { listenToStoreUpdates() }
        launchActive {
            // Each emission replaces shoppingListItems as a whole; items are not merged.
            shoppingListInteractor.shoppingListItemsFlow().collect { items ->
                updateState { copy(shoppingListItems = items) }
            }
        }
        launchActive { listenToOfferUpdates() }
    }

    /**
     * The share text reads the lists through state { } at mapping time, not from currentState.
     * Empty groups still add their "\n\n" separators. Example: products Milk (open) and Eggs
     * (done) with no offers give header + "\n\nMilk\n\n\n\n✓ Eggs\n\n". The share title repeats
     * the same formatted header.
     */
    override fun mapViewState(currentState: ShoppingListModelState): ShoppingListViewState =
        ShoppingListViewState(
            commonState = mapCommonState(currentState, viewModelDependencies.stringProvider),
            screenState = CommonScreenViewState(
                appBarViewState = SwiftlyTopBarViewState.Simple(
                    title = viewModelDependencies.stringProvider.string(Strings.shopping_list_top_bar_title),
                    backButtonState = currentState.backButtonEnabled,
                    onBackButtonTap = { onBackClicked(currentState) },
                    trailingActions = listOf(
                        TopBarTrailingContent.ShareSheet(
                            shareSheetViewState = SwiftlyShareSheetViewState.SharedText(
                                title = viewModelDependencies.stringProvider.formatted(
                                    Strings.shopping_list_share_content,
                                    viewModelDependencies.appConfigurationProvider.packageConfiguration.appName
                                ),
                                // Share text: open products, open offers, then completed products and completed offers
                                text = viewModelDependencies.stringProvider.formatted(
                                    Strings.shopping_list_share_content,
                                    viewModelDependencies.appConfigurationProvider.packageConfiguration.appName
                                ) + "\n\n" +
                                    state { shoppingListItems }.filter { item -> !item.isCompleted }
                                        .joinToString("\n") { item -> item.title } + "\n\n" +
                                    state { shoppingListOffers }.filter { item -> !item.isCompleted }
                                        .joinToString("\n") { item -> item.title } + "\n\n" +
                                    state { shoppingListItems }.filter { item -> item.isCompleted }
                                        .joinToString("\n") { item -> "✓ ${item.title}" } + "\n\n" +
                                    state { shoppingListOffers }.filter { item -> item.isCompleted }
                                        .joinToString("\n") { item -> "✓ ${item.title}" },
                                onTap = ::onShareListClicked
                            )
                        ),
                        TopBarTrailingContent.Icon(
                            icon = SemanticIcon.More,
                            onTap = ::onMoreClicked
                        )
                    ),
                    dropdownMenu = SwiftlyDropdownMenuViewState(
                        isShown = currentState.shouldShowSettingsDropdownMenu,
                        onDismiss = ::onDismissMenuClicked,
                        menuItems = mutableListOf<DropdownMenuItem>().apply {
                            // The three entries are fixed: uncheck all, a divider and a
                            // destructive delete. They get new random ids on every mapping, so ids
                            // are not stable across renders. toList copies the mutable builder
                            // into a read-only list.
                            addAll(
                                listOf(
                                    DropdownMenuItem.None(
                                        id = randomUUID().toString(),
                                        icon = SemanticIcon.CheckBoxOutline,
                                        text = viewModelDependencies.stringProvider.string(Strings.shopping_list_uncheck_all_items),
                                        onTap = ::onMarkAllAsActiveClicked
                                    ),
                                    DropdownMenuItem.DividerItem(id = randomUUID().toString()),
                                    DropdownMenuItem.Destructive(
                                        id = randomUUID().toString(),
                                        text = viewModelDependencies.stringProvider.string(Strings.shopping_list_delete_all_items),
                                        icon = SemanticIcon.Delete,
                                        onTap = ::onDeleteAllClicked
                                    )
                                )
                            )
                        }.toList(),
                    )
                ),
                showTopBar = true,
            ),
            searchBar = SwiftlySearchBarViewState(
                text = "",
                placeholderText = viewModelDependencies.stringProvider.string(Strings.shopping_list_search_bar_hint),
                shouldShowScan = viewModelDependencies.appConfigurationProvider.scanConfiguration.scanEnabled,
                shouldShowSearchIcon = true,
                onClick = ::onSearchBarClicked,
                onScan = ::onScanClicked,
            ),
            toastAlert =
            if (!currentState.isNetworkConnectionEstablished) {
                // The alert is shown only while the connection is down. Otherwise toastAlert is
                // null.
                InContentAlertViewState.Error(
                    title = viewModelDependencies.stringProvider.string(Strings.common_error_no_internet),
                    description = viewModelDependencies.stringProvider.string(Strings.shopping_list_no_internet_connection_message),
                    icon = SemanticIcon.NoWifi,
                )
            } else {
                null
            },
            tabs = if (viewModelDependencies.appConfigurationProvider.shoppingListConfiguration.isShoppingListCircularOfferEnabled) {
                // Tabs exist only when the circular-offer flag is on. selectedTabIndex comes from
                // the ordinal of selectedTab, so the Tabs enum order must match the tab indices
                // here: ordinal 0 has the products title and ordinal 1 the offers title.
                SwiftlyTabsViewState(
                    tabs = listOf(
                        TabInfo(
                            tab = 0,
                            title = viewModelDependencies.stringProvider.string(Strings.shopping_list_tabs_title_products),
                        ),
                        TabInfo(
                            tab = 1,
                            title = viewModelDependencies.stringProvider.string(Strings.shopping_list_tabs_title_offers),
                        ),
                    ),
                    selectedTabIndex = currentState.selectedTab.ordinal,
                    isScrollable = false,
                    onTap = ::onTabTap
                )
            } else {
                null
            },
            shoppingListOfferCircularList = when {
                // A real card needs both a selected store in commonState and a tapped offer. This
                // check uses commonState.selectedStore, not selectedStoreId. In every other case a
                // skeleton placeholder is shown.
                currentState.commonState.selectedStore != null && currentState.tappedOfferItem != null -> {
                    // The card id is the offer's offerId. Each nullable text field of the offer
                    // maps to null rather than to an empty SemanticText.
                    SwiftlySelmeTorViewState(
                        id = currentState.tappedOfferItem.offerId,
                        image = SwiftlyImageSource.Remote(
                            url = currentState.tappedOfferItem.imageUrl.orEmpty(),
                            imageType = SwiftlyImageSource.ImageType.Generic,
                        ),
                        onAddToListButtonTap = ::onAddToListButtonTap,
                        addToListButtonStyle = if (isTappedOfferAddedToList(currentState.tappedOfferItem)) {
                            SwiftlyAddToListButtonStyle.Added
                        } else {
                            SwiftlyAddToListButtonStyle.Add
                        },
                        brand = currentState.tappedOfferItem.brand?.let { brand -> SemanticText.Raw(brand) },
                        productName = SemanticText.Raw(currentState.tappedOfferItem.title),
                        subtitle = currentState.tappedOfferItem.subtitle?.let { subtitle -> SemanticText.Raw(subtitle) },
                        price = currentState.tappedOfferItem.regularPrice?.let { regularPrice -> SemanticText.Raw(regularPrice) },
                        priceDetails = currentState.tappedOfferItem.offerDescription?.let { details -> SemanticText.Raw(details) },
                        date = currentState.tappedOfferItem.validRange?.let { dateRange -> SemanticText.Raw(dateRange) },
                        quantityDetails = currentState.tappedOfferItem.description?.let { description -> SemanticText.Raw(description) },
                        viewAllProductsButtonText = currentState.tappedOfferItem.productIds?.let { productIds ->
                            if (productIds.isNotEmpty()) {
                                // The view-all button appears only when productIds is non-null and
                                // not empty. Both null and an empty list give no button.
                                SwiftlyButtonContent.Text(viewModelDependencies.stringProvider.string(Strings.flyer_details_view_all_products_button))
                            } else {
                                null
                            }
                        },
                        onViewAllProductsButtonTap = ::onViewAllButtonTap,
                        isProductPriceHighlightedEnabled = viewModelDependencies.appConfigurationProvider.productsConfiguration.productPriceHighlightedEnabled,
                        isPlaceholder = false,
                    )
                }
                else -> SwiftlySelmeTorViewState.skeleton()
            }
        )

}
