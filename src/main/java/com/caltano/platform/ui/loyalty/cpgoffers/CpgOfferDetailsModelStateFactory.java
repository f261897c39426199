/*
 * Builds the initial model state for the CPG offer details screen through a shared factory
 * instance.
 */
package com.caltano.platform.ui.loyalty.cpgoffers;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.CommonViewState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

import kotlin.collections.MapsKt;

public final class CpgOfferDetailsModelStateFactory implements ModelStateFactory<CpgOfferDetailsModelState> {
    public static final CpgOfferDetailsModelStateFactory instance = new CpgOfferDetailsModelStateFactory();

    @Override
    public CpgOfferDetailsModelState initialModelState() {
        // The state starts with two null fields, an empty string, the flag set to true and an
        // empty map, and each call creates new common and view state objects.
        return new CpgOfferDetailsModelState(null, "", null, true, MapsKt.emptyMap(), new CommonState(), new CommonViewState());
    }
}
