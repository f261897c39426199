/*
 * Declares the CPG offer details view model; its intent type is plain Object.
 */
package com.caltano.platform.ui.loyalty.cpgoffers;

import com.caltano.platform.framework.mvi.MviViewModel;

public interface CpgOfferDetailsViewModel extends MviViewModel<CpgOfferDetailsArguments, Object, CpgOfferDetailsViewState, CpgOfferDetailsExternalEvent> {
}
