/*
 * Drives the shopping-list screen by combining three child view models: the products list, the
 * offers list and the current-store widget. UI callbacks become intents, and handleIntent turns
 * them into interactor calls, dialogs and state changes. Child events pass through
 * handleChildExternalEvent, which either forwards them to the host as this screen's external
 * events or opens an offer bottom sheet. onActive starts collectors for connectivity, the home
 * store and list data, and these write into model state. mapViewState rebuilds the whole screen
 * from that state, and the tapped offer stays in state from the moment its sheet opens until the
 * sheet is dismissed or "view all" is used.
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
import com.caltano.platform.framework.mvi.CommonIntent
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
import com.caltano.platform.ui.shoppinglist.itemslist.ShoppingListItemsIntent
import com.caltano.platform.ui.shoppinglist.itemslist.ShoppingListItemsViewModel
import app.shoppinglist.actions.BooleanFlagReducer
import app.shoppinglist.actions.MultiCaseReducer

import java.util.UUID.randomUUID

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.filter

/**
 * The children go to the composite base in the order products, offers, current store.
 * getChildArguments matches each child with a when over these same properties and throws for any
 * other view model, so a new child needs a branch there too.
 */
internal class DefaultShoppingListViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
    private val networkConnectivityMonitor: AndroidNetworkConnectivityMonitor,
    internal val shoppingListInteractor: ShoppingListInteractor,
    private val userHomeStoreInteractor: UserHomeStoreInteractor,
    internal val usersCurrentStoreViewModel: UsersCurrentStoreViewModel,
    internal val shoppingListProductsViewModel: ShoppingListItemsViewModel,
    internal val shoppingListOffersViewModel: ShoppingListItemsViewModel,
) : ShoppingListViewModel,
    CompositeViewModel<
        ShoppingListModelState,
        ShoppingListArguments,
        ShoppingListIntent,
        ShoppingListViewState,
        ShoppingListExternalEvent,
        >(
        listOf(
            shoppingListProductsViewModel,
            shoppingListOffersViewModel,
            usersCurrentStoreViewModel,
        ),
        singleThreadDispatcher,
        viewModelDependencies,
        modelStateFactory = ShoppingListModelStateFactory.instance,
    ) {

    /**
     * Returns Success without waiting on any data result. The only work is refreshAll, and only
     * when refresh is true, so a non-refresh load does nothing here and failures surface only if
     * refreshAll throws.
     */
    override suspend fun loadData(refresh: Boolean): Outcome<*, *> {
        if (refresh) shoppingListInteractor.refreshAll()

        return Outcome.Success(Unit)
    }

    /**
     * state is the snapshot passed in with the intent. The delete-all branch reads it, while the
     * other branches act through updateState or the interactor.
     */
    override suspend fun handleIntent(state: ShoppingListModelState, intent: ShoppingListIntent) {
        when (intent) {
            // Cancelling only closes the dialog, so no list data changes.
            ShoppingListIntent.OnDeleteAllItemsCanceled -> dismissDialog()
            // deleteAll is awaited before the dialog is dismissed, so the dialog stays up until
            // the suspend call returns or throws.
            ShoppingListIntent.OnDeleteAllItemsConfirmed -> {
                shoppingListInteractor.deleteAll()
                dismissDialog()
            }
            // Retries the queued actions first, then hides the toast alert, so the alert stays
            // visible while the retry call runs.
            ShoppingListIntent.OnRetryClicked -> {
                shoppingListInteractor.retryActions()
                dismissToastAlert()
            }
            ShoppingListIntent.OnSettingsDropdownMenuVisibilityToggle -> {
                // Flips the flag each time: an open menu closes and a closed one opens.
                updateState { copy(shouldShowSettingsDropdownMenu = !shouldShowSettingsDropdownMenu) }
            }
            ShoppingListIntent.OnDeleteAllItemsClicked -> {
                // Flips the dropdown flag before anything else, so a menu that was open when the
                // item was tapped closes even when no dialog follows.
                updateState { copy(shouldShowSettingsDropdownMenu = !shouldShowSettingsDropdownMenu) }

                // The dialog is built only when at least one list has items. Example: zero
                // products and zero offers means only the menu flag changes, with no log event and
                // no dialog.
                if (!(state.shoppingListProducts.isEmpty() && state.shoppingListOffers.isEmpty())) {
                    // The bulk-delete event is logged when the dialog opens, before the user
                    // confirms or cancels.
                    viewModelDependencies.logger.logEvent(ListItemAction("", "BulkDelete", "", ""))
                    // The confirm button and the cancel button each get an action object that
                    // holds this view model. A dismiss request uses the same cancel action, so
                    // closing the dialog any other way counts as a cancel.
                    SwiftlyDialogViewState.ModalWithIconHorizontal(
                        icon = SemanticIcon.Delete,
                        title = viewModelDependencies.stringProvider.string(Strings.shopping_list_delete_all_items_dialog_title),
                        description = viewModelDependencies.stringProvider.string(Strings.shopping_list_delete_all_items_dialog_description),
                        buttons = listOf(
                            ModalButtonViewState(
                                id = "delete",
                                text = viewModelDependencies.stringProvider.string(Strings.shopping_list_delete_all_items_confirmation_label),
                                onClick = DeleteAllItemsConfirmedAction(this),
                                role = ModalButtonRole.CANCEL
                            ),
                            ModalButtonViewState(
                                id = "cancel",
                                text = viewModelDependencies.stringProvider.string(Strings.common_cancel),
                                onClick = DeleteAllItemsCanceledAction(this),
                                role = ModalButtonRole.CONFIRMATION
                            )
                        ),
                        onDismissRequest = DeleteAllItemsCanceledAction(this),
                    ).let { showDialog(it) }
                }
            }
            // Scan and search-bar taps change no state here; they only forward an event to the
            // host.
            ShoppingListIntent.OnScanClicked -> handleExternalEvent(ShoppingListExternalEvent.DidClickScan)
            ShoppingListIntent.OnSearchBarClicked -> handleExternalEvent(ShoppingListExternalEvent.DidClickSearch)
            ShoppingListIntent.OnMarkAllAsActiveClicked -> {
                // Logs the bulk-uncheck event, marks every item active through the interactor,
                // then flips the dropdown flag so the open menu closes.
                viewModelDependencies.logger.logEvent(ListItemAction("", "BulkUncheck", "", ""))
                shoppingListInteractor.markAllAsActive()
                updateState { copy(shouldShowSettingsDropdownMenu = !shouldShowSettingsDropdownMenu) }
            }
        }
    }

    /**
     * The filter drops emissions whose store id equals the one already in state, so repeated
     * emissions of the same store cause no state update. Example: state holds id "12" and the flow
     * emits a store with id "12", which is skipped; a later null emission sets selectedStoreId to
     * null. collect suspends for as long as the flow runs, so this is launched on its own from
     * onActive.
     */
    private suspend fun listenToStoreUpdates() {
        userHomeStoreInteractor.userHomeStoreFlow
            .filter { selectedStore -> modelState.selectedStoreId != selectedStore?.storeId }
            .collect { selectedStore ->
                updateState { copy(selectedStoreId = selectedStore?.storeId) }
            }
    }

    /**
     * Closing the sheet also clears the tapped offer. Without that, mapViewState would keep
     * building offer details, and later add or view-all taps would act on a stale offer.
     */
    internal fun onDismissBottomSheetRequest() {
        dismissBottomSheet()
        updateState { copy(tappedOfferItem = null) }
    }

    /**
     * Does nothing when no offer is tapped. Otherwise it toggles: an offer already in the offers
     * list is removed by the offerId argument, and one not in the list is added.
     */
    internal fun onAddToListButtonTap(offerId: String) {
        modelState.tappedOfferItem?.let { tappedOfferItem ->
            if (isTappedOfferAddedToList(tappedOfferItem)) {
                removeOfferFromList(offerId)
            } else {
                // Adding is a suspend call, so it runs in a coroutine started by launchActive
                // instead of inline.
                launchActive {
                    addOfferToList(tappedOfferItem)
                }
            }
        }
    }

    /**
     * An offer counts as added when some item in the offers list is a ShoppingListItem.Offer with
     * the same offerId. An empty list gives false.
     */
    private fun isTappedOfferAddedToList(tappedOfferItem: ShoppingListItem.Offer): Boolean =
        modelState.shoppingListOffers.let { offersList ->
            if (offersList.isEmpty()) {
                false
            } else {
                offersList.any { item -> item is ShoppingListItem.Offer && item.offerId == tappedOfferItem.offerId }
            }
        }

    /**
     * Reads selectedTab from modelState, not from arguments, so the hidden flags follow the
     * current tab whenever the base asks for child arguments.
     */
    override fun getChildArguments(model: MviViewModel<*, *, *, *>, arguments: ShoppingListArguments): Arguments =
        when (model) {
            shoppingListProductsViewModel -> {
                // The products child is hidden unless PRODUCTS is the selected tab.
                ShoppingListItemsArguments(
                    shoppingListId = ShoppingListId.DEFAULT,
                    isHidden = modelState.selectedTab != Tabs.PRODUCTS
                )
            }
            shoppingListOffersViewModel -> {
                // The offers child is hidden unless OFFERS is selected and the circular-offer
                // setting is on. Example: with the setting off, it stays hidden even when
                // selectedTab is OFFERS.
                ShoppingListItemsArguments(
                    shoppingListId = ShoppingListId.OFFERS,
                    isHidden = modelState.selectedTab != Tabs.OFFERS ||
                        !viewModelDependencies.appConfigurationProvider.shoppingListConfiguration.isShoppingListCircularOfferEnabled
                )
            }
            usersCurrentStoreViewModel -> {
                UsersCurrentStoreArguments(true)
            }
            else -> throw IllegalArgumentException("Unknown child $model")
        }

    /**
     * Any event type not listed here is ignored without error.
     */
    override fun handleChildExternalEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            is ShoppingListItemsExternalEvent.DidClickProduct -> {
                // Passes the product id through unchanged to the host.
                handleExternalEvent(ShoppingListExternalEvent.DidClickProduct(externalEvent.productId))
            }
            is ShoppingListItemsExternalEvent.DidClickOffer -> {
                // The tapped offer is stored before the sheet is shown, so mapViewState can build
                // the details content and the add or view-all handlers can find the offer.
                updateState { copy(tappedOfferItem = externalEvent.offer) }
                // Each sheet gets a new random id. Its title is the offer's validRange, or a fixed
                // tap-product title when that is null. The close button and a dismiss request both
                // run onDismissBottomSheetRequest.
                SwiftlyBottomSheetViewState(
                    id = randomUUID().toString(),
                    title = externalEvent.offer.validRange ?: viewModelDependencies.stringProvider.string(Strings.flyers_interactive_tap_product_title),
                    closeButton = SwiftlyCloseButtonViewState(
                        buttonType = SwiftlyCloseButtonType.OnLight,
                        clickAction = ::onDismissBottomSheetRequest
                    ),
                    onDismissRequest = ::onDismissBottomSheetRequest,
                    null,
                ).let { showBottomSheet(it) }
            }
            is ShoppingListItemsExternalEvent.DidClickFindItem -> {
                // Find-item needs a selected store. Without one, the host is sent to the store
                // locator instead, and the item id and title are dropped.
                if (modelState.selectedStoreId == null) {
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
                // A locator press from the store widget maps to the same host event as a find-item
                // tap made without a store.
                handleExternalEvent(ShoppingListExternalEvent.DidGoToStoreLocator)
            }
        }
    }

    /**
     * The base attach runs first; then the back-button flag is copied from the arguments into
     * state for the top bar.
     */
    override fun onAttached(args: ShoppingListArguments) {
        super.onAttached(args)
        updateState { copy(backButtonEnabled = args.backButtonEnabled) }
    }

    /**
     * Each collector gets its own launchActive because collect suspends until its flow ends.
     * Putting them in one coroutine would keep every collector after the first from starting.
     */
    override fun onActive() {
        super.onActive()
        launchActive {
            // Every connectivity emission goes through BooleanFlagReducer with the online flag,
            // and the result is cast back. The reducer must therefore return a
            // ShoppingListModelState, or the cast throws ClassCastException.
            networkConnectivityMonitor.connectivityState.collect { isOnline ->
                updateState { BooleanFlagReducer(isOnline).invoke(this) as ShoppingListModelState }
            }
        }
        launchActive { listenToStoreUpdates() }
        launchActive { observeShoppingList() }
        launchActive { observeOffers() }
        launchActive { observeRetryLimit() }
    }

    /**
     * onScanClicked and the wrappers below turn UI callbacks into intents, so the work happens in
     * handleIntent and not inside the callback.
     */
    fun onScanClicked() {
        onIntent(ShoppingListIntent.OnScanClicked)
    }

    fun onSearchClicked() {
        // intentionally does nothing
    }

    fun onSearchBarClicked() {
        onIntent(ShoppingListIntent.OnSearchBarClicked)
    }

    fun onSettingsDropdownMenuVisibilityToggled() {
        onIntent(ShoppingListIntent.OnSettingsDropdownMenuVisibilityToggle)
    }

    fun onDeleteAllItemsClicked() {
        onIntent(ShoppingListIntent.OnDeleteAllItemsClicked)
    }

    fun onMarkAllAsActiveClicked() {
        onIntent(ShoppingListIntent.OnMarkAllAsActiveClicked)
    }

    /**
     * Finds the tab whose ordinal equals the index, which matches the TabInfo ids 0 and 1 and the
     * ordinal-based selectedTabIndex in mapViewState. An index with no match, such as -1, falls
     * back to PRODUCTS.
     */
    fun onTabSelected(tabIndex: Int) {
        val selectedTab = Tabs.entries.firstOrNull { it.ordinal == tabIndex } ?: Tabs.PRODUCTS
        // The state change goes through MultiCaseReducer with the chosen tab, and its result is
        // cast, so it must return a ShoppingListModelState.
        updateState { MultiCaseReducer(selectedTab, 0).invoke(this) as ShoppingListModelState }
        // Each child list gets OnTabVisibilityChange with a flag built the same way as its
        // isHidden argument in getChildArguments. Example: choosing OFFERS with the setting on
        // sends true to products and false to offers.
        Tabs.entries.forEach { tab ->
            when (tab) {
                Tabs.PRODUCTS -> {
                    val isVisible = tab != selectedTab
                    shoppingListProductsViewModel.onIntent(ShoppingListItemsIntent.OnTabVisibilityChange(isVisible))
                }
                Tabs.OFFERS -> {
                    val isVisible = tab != selectedTab ||
                            !viewModelDependencies.appConfigurationProvider.shoppingListConfiguration.isShoppingListCircularOfferEnabled
                    shoppingListOffersViewModel.onIntent(ShoppingListItemsIntent.OnTabVisibilityChange(isVisible))
                }
            }
        }
    }

    fun onRetryClicked() {
        onIntent(ShoppingListIntent.OnRetryClicked)
    }

    private fun onShareListClicked() {
        // The share sheet shares the text itself; the tap changes no state.
    }

    /**
     * Does nothing unless the tapped offer lists products; otherwise the sheet closes and the
     * product ids go to the host with the selected store.
     */
    private fun onViewAllButtonTap(offerId: String) {
        // Returns early when no offer is tapped or the offer's productIds is null.
        val productIds = modelState.tappedOfferItem?.productIds ?: return
        if (productIds.isEmpty()) return
        // Closes the sheet and clears the tapped offer, the same steps as
        // onDismissBottomSheetRequest, before handing off to the host.
        dismissBottomSheet()
        updateState { copy(tappedOfferItem = null) }
        // storeId comes from state and is null when no store is selected, so the host has to
        // handle a missing store.
        handleExternalEvent(
            ShoppingListExternalEvent.DidTapViewAllProducts(
                productIds = productIds,
                storeId = modelState.selectedStoreId
            )
        )
    }

    /**
     * The share text joins the header and four sections with blank lines, and empty sections still
     * add separators. Example: open products [Milk], no open offers, completed products [Eggs], no
     * completed offers gives header, blank line, "Milk", three blank lines, "✓ Eggs", then a
     * trailing blank line. These sections read modelState rather than
     * currentState.
     */
    override fun mapViewState(currentState: ShoppingListModelState): ShoppingListViewState =
        ShoppingListViewState(
            commonViewState = mapCommonState(currentState, viewModelDependencies.stringProvider),
            commonScreenViewState = CommonScreenViewState(
                topBarViewState = SwiftlyTopBarViewState.Simple(
                    title = viewModelDependencies.stringProvider.string(Strings.shopping_list_top_bar_title),
                    backButton = currentState.backButtonEnabled,
                    onBackButtonClick = { onIntent(CommonIntent.OnBackPressed) },
                    trailingContent = listOf(
                        TopBarTrailingContent.ShareSheet(
                            swiftlyShareSheetViewState = SwiftlyShareSheetViewState.SharedText(
                                previewTitle = viewModelDependencies.stringProvider.formatted(
                                    Strings.shopping_list_share_content,
                                    viewModelDependencies.appConfigurationProvider.packageConfiguration.appName
                                ),
                                // Share text: open products, open offers, then completed products and completed offers
                                text = viewModelDependencies.stringProvider.formatted(
                                    Strings.shopping_list_share_content,
                                    viewModelDependencies.appConfigurationProvider.packageConfiguration.appName
                                ) + "\n\n" +
                                    modelState.shoppingListProducts.filter { item -> !item.isCompleted }
                                        .joinToString("\n") { item -> item.title } + "\n\n" +
                                    modelState.shoppingListOffers.filter { item -> !item.isCompleted }
                                        .joinToString("\n") { item -> item.title } + "\n\n" +
                                    modelState.shoppingListProducts.filter { item -> item.isCompleted }
                                        .joinToString("\n") { item -> "✓ ${item.title}" } + "\n\n" +
                                    modelState.shoppingListOffers.filter { item -> item.isCompleted }
                                        .joinToString("\n") { item -> "✓ ${item.title}" },
                            ),
                            onTap = { onShareListClicked() }
                        ),
                        TopBarTrailingContent.Icon(
                            icon = SemanticIcon.More,
                            onTap = { onSettingsDropdownMenuVisibilityToggled() }
                        )
                    ),
                    swiftlyDropdownMenuViewState = SwiftlyDropdownMenuViewState(
                        expanded = currentState.shouldShowSettingsDropdownMenu,
                        onDismissRequest = ::onSettingsDropdownMenuVisibilityToggled,
                        items = mutableListOf<DropdownMenuItem>().apply {
                            // The menu is always the same three entries: uncheck all, a divider
                            // and delete all. Each mapping creates new random ids for them, and
                            // the mutable list is copied into a read-only list.
                            addAll(
                                listOf(
                                    DropdownMenuItem.None(
                                        id = randomUUID().toString(),
                                        icon = SemanticIcon.CheckBoxOutline,
                                        text = viewModelDependencies.stringProvider.string(Strings.shopping_list_uncheck_all_items),
                                        onClick = ::onMarkAllAsActiveClicked
                                    ),
                                    DropdownMenuItem.DividerItem(id = randomUUID().toString()),
                                    DropdownMenuItem.Destructive(
                                        id = randomUUID().toString(),
                                        text = viewModelDependencies.stringProvider.string(Strings.shopping_list_delete_all_items),
                                        icon = SemanticIcon.Delete,
                                        onClick = ::onDeleteAllItemsClicked
                                    )
                                )
                            )
                        }.toList(),
                    ),
                ),
            ),
            searchBarViewState = SwiftlySearchBarViewState(
                text = "",
                hint = viewModelDependencies.stringProvider.string(Strings.shopping_list_search_bar_hint),
                isScanEnabled = viewModelDependencies.appConfigurationProvider.scanConfiguration.scanEnabled,
                onTextFieldPressed = ::onSearchBarClicked,
                onScanPressed = ::onScanClicked,
            ),
            alertViewState =
            if (!currentState.isNetworkConnectionEstablished) {
                // The offline alert appears only while isNetworkConnectionEstablished is false,
                // and it keeps one fixed id.
                InContentAlertViewState.Error(
                    id = "shopping-list-no-internet",
                    titleSemanticText = SemanticText.Raw(viewModelDependencies.stringProvider.string(Strings.common_error_no_internet)),
                    subtitleSemanticText = SemanticText.Raw(viewModelDependencies.stringProvider.string(Strings.shopping_list_no_internet_connection_message)),
                    icon = SemanticIcon.NoWifi,
                )
            } else {
                // When online, no alert is shown.
                null
            },
            tabsViewState = if (viewModelDependencies.appConfigurationProvider.shoppingListConfiguration.isShoppingListCircularOfferEnabled) {
                // The tab row exists only when the circular-offer setting is on. Tab ids 0 and 1
                // are the indexes that onTabSelected maps back to Tabs by ordinal.
                SwiftlyTabsViewState(
                    availableTabs = listOf(
                        TabInfo(
                            id = 0,
                            name = viewModelDependencies.stringProvider.string(Strings.shopping_list_tabs_title_products),
                        ),
                        TabInfo(
                            id = 1,
                            name = viewModelDependencies.stringProvider.string(Strings.shopping_list_tabs_title_offers),
                        ),
                    ),
                    selectedTabIndex = currentState.selectedTab.ordinal,
                    onTap = ::onTabSelected
                )
            } else {
                // With the setting off there is no tab row, and getChildArguments keeps the offers
                // child hidden.
                null
            },
            selmeTorViewState = when {
                // Real details need both a selected store and a tapped offer. Example: an offer
                // tapped with no store selected leaves the open sheet showing the skeleton state.
                currentState.selectedStoreId != null && currentState.tappedOfferItem != null -> {
                    // The offer id becomes the details id and the value passed to
                    // onAddToListButtonTap. A null imageUrl becomes an empty URL, and every other
                    // optional text field stays null when its source is null.
                    SwiftlySelmeTorViewState(
                        id = currentState.tappedOfferItem.offerId,
                        imageSource = SwiftlyImageSource.Remote(
                            urlString = currentState.tappedOfferItem.imageUrl.orEmpty(),
                            imageType = SwiftlyImageSource.ImageType.Generic,
                        ),
                        addToListButtonAction = ::onAddToListButtonTap,
                        addToListButtonStyle = if (isTappedOfferAddedToList(currentState.tappedOfferItem)) {
                            // Recomputed on every mapping, so the button shows Added once the
                            // offer appears in the offers list and switches back after removal.
                            SwiftlyAddToListButtonStyle.Added
                        } else {
                            SwiftlyAddToListButtonStyle.Add
                        },
                        brandText = currentState.tappedOfferItem.brand?.let { brand -> SemanticText.Raw(brand) },
                        productNameText = SemanticText.Raw(currentState.tappedOfferItem.title),
                        promoStringText = currentState.tappedOfferItem.subtitle?.let { subtitle -> SemanticText.Raw(subtitle) },
                        regularPriceText = currentState.tappedOfferItem.regularPrice?.let { regularPrice -> SemanticText.Raw(regularPrice) },
                        priceDetailsText = currentState.tappedOfferItem.offerDescription?.let { details -> SemanticText.Raw(details) },
                        validDateText = currentState.tappedOfferItem.validRange?.let { dateRange -> SemanticText.Raw(dateRange) },
                        descriptionText = currentState.tappedOfferItem.description?.let { description -> SemanticText.Raw(description) },
                        viewAllButtonContent = currentState.tappedOfferItem.productIds?.let { productIds ->
                            if (productIds.isNotEmpty()) {
                                // A view-all button appears only when productIds is non-null and
                                // non-empty, the same cases where onViewAllButtonTap does any
                                // work.
                                SwiftlyButtonContent.Text(viewModelDependencies.stringProvider.string(Strings.flyer_details_view_all_products_button))
                            } else {
                                // An empty product list gives no button.
                                null
                            }
                        },
                        viewAllButtonAction = ::onViewAllButtonTap,
                        isHighlighted = viewModelDependencies.appConfigurationProvider.productsConfiguration.productPriceHighlightedEnabled,
                        isSkeleton = false,
                    )
                }
                else -> SwiftlySelmeTorViewState.skeleton()
            }
        )

}
