/*
 * Ties the BraleVo screen's arguments, intents, view state and external events into one view model
 * contract.
 */
package com.caltano.platform.ui.loyalty.bralevo;

import com.caltano.platform.framework.mvi.ScreenViewModel;

public interface BraleVoViewModel extends ScreenViewModel<BraleVoArguments, BraleVoIntent, BraleVoViewState, BraleVoExternalEvent> {
}
