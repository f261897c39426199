/*
 * Supplies the starting state for the user-address model: new common and view states, both flags
 * false, empty text and one fresh input per tag.
 */
package com.caltano.platform.feature.priretix.presentation.savedaddresses;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.CommonViewState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

public final class UserAddressModelStateFactory implements ModelStateFactory<UserAddressModelState> {
    public static final UserAddressModelStateFactory INSTANCE = new UserAddressModelStateFactory();

    @Override
    public final UserAddressModelState initialModelState() {
        // Each call gets a new input list from textInputs.
        return new UserAddressModelState(new CommonState(), new CommonViewState(), false, "",
                UserAddressTextInputMapper$Companion.textInputs(), false);
    }
}
