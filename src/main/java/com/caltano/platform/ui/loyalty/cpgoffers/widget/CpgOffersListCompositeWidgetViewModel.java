/*
 * Declares the view model contract for the CPG offers list composite widget by fixing its four
 * generic MVI types.
 */
package com.caltano.platform.ui.loyalty.cpgoffers.widget;

import com.caltano.platform.framework.mvi.MviViewModel;

public interface CpgOffersListCompositeWidgetViewModel extends MviViewModel<CpgOffersListCompositeWidgetArguments, CpgOffersListCompositeWidgetIntent, CpgOffersListCompositeWidgetViewState, CpgOffersListCompositeWidgetExternalEvent> {
}
