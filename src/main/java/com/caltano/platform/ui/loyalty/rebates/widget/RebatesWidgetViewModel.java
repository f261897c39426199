/*
 * Declares the rebates widget view model; its intent type is plain Object.
 */
package com.caltano.platform.ui.loyalty.rebates.widget;

import com.caltano.platform.framework.mvi.MviViewModel;

public interface RebatesWidgetViewModel extends MviViewModel<RebatesWidgetArguments, Object, RebatesWidgetViewState, RebatesWidgetExternalEvent> {
}
