/*
 * Declares the CPG offers list view model by fixing the four generic MVI types.
 */
package com.caltano.platform.ui.loyalty.cpgoffers;

import com.caltano.platform.framework.mvi.MviViewModel;

public interface CpgOffersListViewModel extends MviViewModel<CpgOffersListArguments, CpgOffersListIntent, CpgOffersListViewState, CpgOffersListExternalEvent> {
}
