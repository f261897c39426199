/*
 * Wraps a MiroLorViewModel by passing it to MviViewModelWrapper, typed on MiroLor arguments,
 * intents, view state and external events, while itself implementing MiroLorViewModel.
 */
package com.caltano.platform.feature.identity.presentation.mirolor;

import com.caltano.platform.framework.mvi.MviViewModel;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;

public final class AndroidMiroLorViewModel
extends MviViewModelWrapper<MiroLorArguments, MiroLorIntent, MiroLorViewState, MiroLorExternalEvent>
implements MiroLorViewModel {
    public AndroidMiroLorViewModel(MiroLorViewModel mviViewModel) {
        super(mviViewModel);
    }
}
