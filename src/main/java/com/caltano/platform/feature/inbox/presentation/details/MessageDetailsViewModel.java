/*
 * Binds ScreenViewModel to the message details arguments and view state, with generic Intent and
 * ExternalEvent types.
 */
package com.caltano.platform.feature.inbox.presentation.details;

import com.caltano.platform.framework.mvi.ExternalEvent;
import com.caltano.platform.framework.mvi.Intent;
import com.caltano.platform.framework.mvi.ScreenViewModel;

public interface MessageDetailsViewModel extends
        ScreenViewModel<MessageDetailsArguments, Intent, MessageDetailsViewState, ExternalEvent> {
}
