/*
 * Declares the composite rebates list view model by fixing its four generic MVI types.
 */
package com.caltano.platform.ui.loyalty.rebates.composite;

import com.caltano.platform.framework.mvi.MviViewModel;

public interface RebatesListCompositeViewModel extends MviViewModel<RebatesListCompositeArguments, RebatesListCompositeIntent, RebatesListCompositeViewState, RebatesListCompositeExternalEvent> {
}
