/*
 * Types the rebates list widget's view model over its own arguments, intents, view state and
 * external events.
 */
package com.caltano.platform.ui.loyalty.rebates.widget.vertical;

import com.caltano.platform.framework.mvi.MviViewModel;

public interface RebatesListCompositeWidgetViewModel extends MviViewModel<RebatesListCompositeWidgetArguments, RebatesListCompositeWidgetIntent, RebatesListCompositeWidgetViewState, RebatesListCompositeWidgetExternalEvent> {
}
