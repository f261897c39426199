/*
 * Builds the initial model state for the CPG offers list through a shared factory instance.
 */
package com.caltano.platform.ui.loyalty.cpgoffers;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.CommonViewState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

public final class CpgOffersListModelStateFactory implements ModelStateFactory<CpgOffersListModelState> {
    public static final CpgOffersListModelStateFactory instance = new CpgOffersListModelStateFactory();

    @Override
    public CpgOffersListModelState initialModelState() {
        // The state begins with a null first field, new common and view state objects, the All
        // offer source and the flag set to true.
        return new CpgOffersListModelState(null, new CommonState(), new CommonViewState(), CpgOfferSource.All.INSTANCE, true);
    }
}
