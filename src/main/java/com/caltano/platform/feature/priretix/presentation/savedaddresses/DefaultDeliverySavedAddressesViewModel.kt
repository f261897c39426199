/*
 * A view model for a screen of saved delivery addresses. loadData fetches the shopper's addresses
 * through the interactor, puts the default one first and stores them in model state; mapViewState
 * turns that state into the top bar, a single-choice address list, one action button and an
 * empty-list message. Tapping a row only moves the default flag inside the local state. The
 * confirm button sends the flagged id to the interactor, and only when that succeeds does the
 * screen issue a back press. Adding or editing an address leaves the screen as an external event.
 */
package com.caltano.platform.feature.priretix.presentation.savedaddresses

import com.caltano.platform.domain.priretix.impl.DefaultShopperAddressInteractor
import com.caltano.platform.domain.priretix.model.ShopperAddress
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SelectionStyle
import com.caltano.platform.ui.componentCore.SemanticTypography
import com.caltano.platform.ui.componentCore.SwiftlyAddressItemStyle
import com.caltano.platform.ui.componentCore.SwiftlyAddressItemViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlySelectionContentStyle
import com.caltano.platform.ui.componentCore.SwiftlySelectionViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState
import com.caltano.platform.ui.componentCore.TopBarTrailingContent
import com.caltano.platform.ui.priretix.presentation.api.util.mapToShopperAddressString

import kotlinx.coroutines.CoroutineDispatcher

/**
 * OnConfirmButtonClicked is the only intent type this model takes, so handleIntent has a single
 * branch; back presses go through the shared CommonIntent instead.
 */
internal class DefaultDeliverySavedAddressesViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    private val shopperAddressInteractor: DefaultShopperAddressInteractor,
    viewModelDependencies: ViewModelDependencies
) :
    BaseSwiftlyMviModel<
        DeliverySavedAddressModelState,
        DeliverySavedAddressesArguments,
        DeliverySavedAddressesIntent.OnConfirmButtonClicked,
        DeliverySavedAddressesViewState,
        DeliverySavedAddressesExternalEvent
        >(
        singleThreadDispatcher = singleThreadDispatcher,
        modelStateFactory = DeliverySavedAddressModelStateFactory.INSTANCE,
        viewModelDependencies = viewModelDependencies,
    ),
    DeliverySavedAddressesViewModel {

    // loadData ignores its refresh flag, so each refresh fetches the whole list again and replaces
    // any selection made with onTapped that was not confirmed.
    override val refreshOnActive = true

    override suspend fun handleIntent(
        state: DeliverySavedAddressModelState,
        intent: DeliverySavedAddressesIntent.OnConfirmButtonClicked
    ) {
        when (intent) {
            DeliverySavedAddressesIntent.OnConfirmButtonClicked -> {
                // Reads the live modelState, not the state argument, and uses the first record
                // flagged as default, which is the row last tapped. If there are no records, or
                // none is flagged, nothing is sent and the screen stays open.
                val defaultId = modelState.shopperAddresses?.records?.find { it.isDefault }?.id
                if (defaultId != null) {
                    // The back press is issued only from doOnSuccess, so a failed
                    // setDefaultAddress leaves the user on this screen.
                    launchActive {
                        shopperAddressInteractor.setDefaultAddress(defaultId)
                            .doOnSuccess {
                                onIntent(CommonIntent.OnBackPressed)
                            }
                    }
                }
            }
        }
    }

    override suspend fun loadData(refresh: Boolean): Outcome<*, *> {
        // sortedBy on the boolean !isDefault sorts false before true, and the sort is stable. For
        // example, [A, B(default), C] becomes [B, A, C], with the other rows keeping their order.
        return shopperAddressInteractor.getAddresses().doOnSuccess { addresses ->
            // The default address is listed first
            updateState {
                copy(
                    shopperAddresses = addresses.copy(
                        records = addresses.records.sortedBy { address -> !address.isDefault }
                    )
                )
            }
        }.doOnError {
            // Clearing the list on failure makes isEmpty true once loading ends, so stale rows
            // never remain after an error.
            updateState { copy(shopperAddresses = null) }
        }
    }

    override fun mapViewState(currentState: DeliverySavedAddressModelState): DeliverySavedAddressesViewState {
        val loadState = currentState.commonState.dataLoadState
        // Initialized counts as loading, so skeleton rows show before the first fetch has even
        // started.
        val isLoading = loadState is LoadState.Initialized || loadState is LoadState.Loading
        // Elvis binds tighter than &&, so this reads as !isLoading && (records empty or missing).
        // A null list therefore counts as empty, while nothing counts as empty during loading.
        val isEmpty = !isLoading && currentState.shopperAddresses?.records?.isEmpty() ?: true

        // The plus icon appears only once rows exist. With an empty list, the bottom button offers
        // "add address" instead, and both lead to the same external event.
        return DeliverySavedAddressesViewState(
            commonViewState = mapCommonState(currentState, viewModelDependencies.stringProvider),
            commonScreenViewState = CommonScreenViewState(
                SwiftlyTopBarViewState.Simple(
                    title = viewModelDependencies.stringProvider.string(Strings.fulfillment_selector_delivery_saved_addresses),
                    backButton = true,
                    onBackButtonClick = { onIntent(CommonIntent.OnBackPressed) },
                    trailingContent = if (!isLoading && !isEmpty) listOf(
                        TopBarTrailingContent.Icon(
                            icon = SemanticIcon.Plus,
                            ::addNewAddress
                        )
                    ) else null
                ),
                true
            ),
            confirmDeliveryAddressButton = (if (!isLoading && currentState.commonState.error == null) {
                // The button is hidden while loading or while a common error is set. Otherwise, an
                // empty list gets the add button and a filled list gets the confirm button.
                if (isEmpty)
                    SwiftlyButtonViewState(
                        content = SwiftlyButtonContent.Text(
                            viewModelDependencies.stringProvider.string(Strings.fulfillment_selector_delivery_add_address)
                        ),
                        style = SwiftlyButtonStyle.Primary,
                        state = SwiftlyButtonState.Active,
                        height = SwiftlyButtonHeight.Tall,
                        onClick = { onAddAddress() }
                    )
                else
                    SwiftlyButtonViewState(
                        content = SwiftlyButtonContent.Text(
                            viewModelDependencies.stringProvider.string(Strings.fulfillment_selector_delivery_confirm_address)
                        ),
                        style = SwiftlyButtonStyle.Primary,
                        state = SwiftlyButtonState.Active,
                        height = SwiftlyButtonHeight.Tall,
                        onClick = { onConfirmAction() }
                    )
            } else null),
            verticalListViewState = SwiftlyVerticalListViewState.Selection(
                selectionViewStates = if (isLoading)
                    listOf(
                        swiftlySelectionViewStateSkeletonFactory("0"),
                        swiftlySelectionViewStateSkeletonFactory("1"),
                        swiftlySelectionViewStateSkeletonFactory("2"),
                    )
                else
                    currentState.shopperAddresses?.records?.map { address ->
                        SwiftlySelectionViewState(
                            id = address.id,
                            style = SelectionStyle.Single,
                            selected = address.isDefault,
                            content = SwiftlySelectionContentStyle.Address(
                                SwiftlyAddressItemViewState(
                                    id = address.id,
                                    titleString = address.alias,
                                    itemStatus = null,
                                    addressString = address.mapToShopperAddressString(),
                                    style = SwiftlyAddressItemStyle.IconTag(
                                        icon = SemanticIcon.Pencil,
                                        tagText = null,
                                        onIconClicked = { onEditAddress(address.id) }
                                    ),
                                    onClick = ::onTapped
                                )
                            ),
                            onTapped = ::onTapped
                        )
                    } ?: emptyList(),
                isSkeleton = isLoading
            ),
            emptyText =
            if (isEmpty)
                SwiftlyTextViewState(
                    semanticText = SemanticText.Res(Strings.fulfillment_selector_delivery_no_saved_addresses),
                    typography = SemanticTypography.BodyRegular,
                    color = SemanticColor.LayoutOnSurface
                )
            else null,
        )
    }

    // Placeholder row shown while the addresses are loading
    private fun swiftlySelectionViewStateSkeletonFactory(id: String): SwiftlySelectionViewState =
        SwiftlySelectionViewState(
            id,
            SelectionStyle.Single,
            false,
            SwiftlySelectionContentStyle.Address(
                SwiftlyAddressItemViewState(
                    id = id,
                    titleString = "_".repeat(40),
                    itemStatus = null,
                    addressString = "${"_".repeat(48)}\n${"_".repeat(48)}",
                    style = null,
                )
            ),
            true,
            true,
        ) {}

    // The id argument is not used. Both this and onAddAddress emit the same
    // DidAddNewDeliveryAddress event.
    private fun addNewAddress(id: String) =
        handleExternalEvent(DeliverySavedAddressesExternalEvent.DidAddNewDeliveryAddress)

    private fun onAddAddress() =
        handleExternalEvent(DeliverySavedAddressesExternalEvent.DidAddNewDeliveryAddress)

    // Confirming goes through onIntent, so the default id is read in handleIntent from whatever
    // state exists at that moment.
    private fun onConfirmAction() = onIntent(DeliverySavedAddressesIntent.OnConfirmButtonClicked)

    // Rebuilds every record with isDefault true only where the id matches the tapped one. For
    // example, tapping C in [B(default), A, C] gives [B, A, C(default)]. The list order is kept,
    // so the new default is not moved to the top until the next load.
    private fun onTapped(id: String) {
        // Each record is rebuilt from the listed fields rather than copied, with only isDefault
        // changed.
        val newAddresses = modelState.shopperAddresses?.records?.map { address ->
            ShopperAddress(
                id = address.id,
                alias = address.alias,
                firstLine = address.firstLine,
                city = address.city,
                state = address.state,
                postalCode = address.postalCode,
                isDefault = address.id == id
            )
        } ?: emptyList()

        // If shopperAddresses is null, the safe call leaves it null, so tapping before a
        // successful load changes nothing.
        updateState { copy(shopperAddresses = shopperAddresses?.copy(records = newAddresses)) }
    }

    // Editing passes the row's id out in the event; this model changes no state for it.
    private fun onEditAddress(id: String) =
        handleExternalEvent(DeliverySavedAddressesExternalEvent.DidClickEditDeliveryAddress(id))

}
