/*
 * Supplies the starting state for the suggested-address model: no suggestions, a blank address and
 * one fresh input per address field tag.
 */
package com.caltano.platform.feature.priretix.presentation.savedaddresses;

import com.caltano.platform.domain.priretix.model.Address;
import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

import java.util.ArrayList;

import kotlin.collections.EmptyList;

public final class SuggestedDeliveryAddressModelStateFactory implements ModelStateFactory<SuggestedDeliveryAddressModelState> {
    public static final SuggestedDeliveryAddressModelStateFactory INSTANCE = new SuggestedDeliveryAddressModelStateFactory();

    @Override
    public final SuggestedDeliveryAddressModelState initialModelState() {
        CommonState commonState = new CommonState();
        // The starting address has all four parts set to empty strings instead of null.
        Address selectedAddress = new Address("", "", "", "");
        EmptyList suggestions = EmptyList.INSTANCE;
        // Gets a new list from textInputs, one empty and untouched input per tag, in tag order.
        ArrayList<UserAddressTextInput> userAddressTextInputs = UserAddressTextInputMapper$Companion.textInputs();
        // Zero and an empty string fill the fourth and fifth constructor slots.
        return new SuggestedDeliveryAddressModelState(commonState, suggestions, selectedAddress, 0, "", userAddressTextInputs);
    }
}
