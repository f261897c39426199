/*
 * Supplies the starting model state for the messages screen. Each call to initialModelState builds
 * a new MessagesModelState from a fresh CommonState and a fresh CommonViewState, so separate calls
 * never share a state object.
 */
package com.caltano.platform.feature.inbox.presentation.messages;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.CommonViewState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

final class MessagesModelStateFactory implements ModelStateFactory<MessagesModelState> {

  public static final MessagesModelStateFactory INSTANCE = new MessagesModelStateFactory();

  public MessagesModelStateFactory() {
  }

  @Override
  public MessagesModelState initialModelState() {
    return new MessagesModelState(
        new CommonState(),
        new CommonViewState()
    );
  }
}
