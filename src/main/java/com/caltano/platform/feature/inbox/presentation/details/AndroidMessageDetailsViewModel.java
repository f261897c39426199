/*
 * Adapts a generic MviViewModel to the message details screen contract by passing it to the
 * MviViewModelWrapper superclass, which fixes the arguments, intent, view state and event types.
 */
package com.caltano.platform.feature.inbox.presentation.details;

import com.caltano.platform.framework.mvi.ExternalEvent;
import com.caltano.platform.framework.mvi.Intent;
import com.caltano.platform.framework.mvi.MviViewModel;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;

public final class AndroidMessageDetailsViewModel
        extends MviViewModelWrapper<MessageDetailsArguments, Intent, MessageDetailsViewState, ExternalEvent>
        implements MessageDetailsViewModel {
    public AndroidMessageDetailsViewModel(MviViewModel mviViewModel) {
        super(mviViewModel);
    }
}
