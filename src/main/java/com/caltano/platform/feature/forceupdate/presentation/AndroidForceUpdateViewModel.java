/*
 * Adapts a generic MviViewModel to the typed force-update view model interface by handing it to
 * the MviViewModelWrapper base; the class adds no behaviour of its own.
 */
package com.caltano.platform.feature.forceupdate.presentation;

import com.caltano.platform.framework.mvi.MviViewModel;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;

public final class AndroidForceUpdateViewModel extends MviViewModelWrapper<ForceUpdateArguments, ForceUpdateIntent, ForceUpdateViewState, ForceUpdateExternalEvent> implements ForceUpdateViewModel {
    public AndroidForceUpdateViewModel(MviViewModel viewModel) {
        super(viewModel);
    }
}
