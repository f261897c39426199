/*
 * Drives the suggested delivery address screen. It receives a list of suggested addresses with a
 * typed label, shows them as a single-select list, and copies the chosen address into the address
 * text inputs. handleIntent stores the list and label and fills the inputs from the first address.
 * A row tap stores that row's index and address and refills the inputs. mapViewState builds the
 * top bar, list and button from the model state, and the button sends the selected address with
 * the current inputs outward as DidTapUseThisAddress.
 */
package com.caltano.platform.feature.priretix.presentation.savedaddresses

import com.caltano.platform.domain.priretix.model.Address
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.resources.Strings
import com.caltano.platform.ui.componentCore.SelectionStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import com.caltano.platform.ui.componentCore.SwiftlySelectionContentStyle
import com.caltano.platform.ui.componentCore.SwiftlySelectionViewState
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Runs on the given single-thread dispatcher and takes its starting model state from
 * SuggestedDeliveryAddressModelStateFactory.INSTANCE. The only intent type it handles is
 * OnSuggestedAddressReceived.
 */
internal class DefaultSuggestedDeliveryAddressViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
) : BaseSwiftlyMviModel<
        SuggestedDeliveryAddressModelState,
        SuggestedDeliveryAddressArguments,
        SuggestedDeliveryAddressIntent.OnSuggestedAddressReceived,
        SuggestedDeliveryAddressViewState,
        SuggestedDeliveryAddressExternalEvent.DidTapUseThisAddress,
        >(
    singleThreadDispatcher = singleThreadDispatcher,
    modelStateFactory = SuggestedDeliveryAddressModelStateFactory.INSTANCE,
    viewModelDependencies = viewModelDependencies,
), SuggestedDeliveryAddressViewModel {

    // Fills each text input with the matching part of the given address.
    private fun mapAddressToTextInput(address: Address) {
        // map is used only for its side effect: each input's text is set in place, and the mapped
        // list is discarded.
        modelState.inputs.map { inputViewState ->
            when (inputViewState.tag) {
                // The alias input takes the label held in model state, not a field of the address,
                // so it reads whatever addressLabel was stored last.
                UserAddressTextInputTag.ADDRESS_ALIAS -> modelState.addressLabel
                UserAddressTextInputTag.ADDRESS -> address.firstLine
                UserAddressTextInputTag.CITY -> address.city
                UserAddressTextInputTag.STATE -> address.state
                UserAddressTextInputTag.POSTAL_CODE -> address.postalCode
            }.also { inputViewState.text = it }
        }
        // The same inputs list, now edited, is passed back through updateState.
        updateState { copy(inputs = modelState.inputs) }
    }

    override suspend fun handleIntent(
        state: SuggestedDeliveryAddressModelState,
        intent: SuggestedDeliveryAddressIntent.OnSuggestedAddressReceived,
    ) {
        // The single branch covers the one intent type this model accepts.
        when (intent) {
            is SuggestedDeliveryAddressIntent.OnSuggestedAddressReceived -> {
                // The list and the typed label are stored before the inputs are filled. The
                // selected index is not changed here.
                updateState { copy(suggestedAddressList = intent.addressList, addressLabel = intent.addressLabel) }
                // first() throws on an empty addressList, so the intent must carry at least one
                // address. addressSelected is not set here; only a row tap writes it.
                mapAddressToTextInput(address = intent.addressList.first())
            }
        }
    }

    override fun mapViewState(currentState: SuggestedDeliveryAddressModelState): SuggestedDeliveryAddressViewState {
        // Initialized and Loading both count as initial loading and turn on skeletons for the list
        // and every row. Any other load state shows real content.
        val isInitiallyLoading = when (currentState.commonState.dataLoadState) {
            LoadState.Initialized,
            is LoadState.Loading, -> true

            else -> false
        }

        val stringProvider = viewModelDependencies.stringProvider
        // Each row uses its list index as id, and only the row whose index equals
        // addressIndexSelected is marked selected. Tapping a row records that index and address
        // and refills the inputs. The subtitle joins the address parts: for 12 Oak St, Austin, TX,
        // 78701 it is the first line, a space and a line break, then "Austin, TX 78701". The
        // button is always Active and sends addressSelected together with the inputs.
        return SuggestedDeliveryAddressViewState(
            commonViewState = mapCommonState(currentState, stringProvider),
            commonScreenViewState = CommonScreenViewState(
                topBarViewState = SwiftlyTopBarViewState.Simple(
                    title = stringProvider.string(Strings.fulfillment_selector_delivery_confirm_address_title),
                    backButton = true,
                    onBackButtonClick = { onIntent(CommonIntent.OnBackPressed) },
                ),
            ),
            suggestedAddressList = SwiftlyVerticalListViewState.Selection(
                id = "SuggestedAddressList",
                selectionViewStates = currentState.suggestedAddressList.mapIndexed { index, item ->
                    SwiftlySelectionViewState(
                        id = index.toString(),
                        style = SelectionStyle.Single,
                        selected = modelState.addressIndexSelected == index,
                        content = SwiftlySelectionContentStyle.Row(
                            content = SwiftlyRowViewState.WithSubtitle(
                                labelText = item.firstLine,

                                title2 = stringProvider.string(Strings.fulfillment_selector_delivery_recommended),
                                subtitleText = StringBuilder()
                                    .append(item.firstLine)
                                    .append(" \n")
                                    .append(item.city)
                                    .append(", ")
                                    .append(item.state)
                                    .append(" ")
                                    .append(item.postalCode)
                                    .toString(),
                                showDivider = false,
                                tapAction = {},
                            ),
                        ),
                        skeleton = isInitiallyLoading,
                        onTapped = {
                            updateState { copy(addressIndexSelected = index, addressSelected = item) }
                            mapAddressToTextInput(address = item)
                        },
                    )
                },
                isSkeleton = isInitiallyLoading,
            ),
            confirmAddressButton = SwiftlyButtonViewState(
                content = SwiftlyButtonContent.Text(
                    text = stringProvider.string(Strings.fulfillment_selector_delivery_use_this_address),
                ),
                style = SwiftlyButtonStyle.Primary,
                state = SwiftlyButtonState.Active,
                height = SwiftlyButtonHeight.Tall,
                onClick = {
                    handleExternalEvent(
                        event = SuggestedDeliveryAddressExternalEvent.DidTapUseThisAddress(
                            modelState.addressSelected,
                            modelState.inputs,
                        ),
                    )
                },
            ),
        )
    }
}
