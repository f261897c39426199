/*
 * Builds the message list's starting state from a fresh CommonState and the shared EmptyList
 * singleton. The list therefore starts empty, and each call returns a new state object while
 * reusing the same empty list.
 */
package com.caltano.platform.feature.inbox.presentation.messageslist;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

import kotlin.collections.EmptyList;

public final class MessagesListModelStateFactory implements ModelStateFactory<MessagesListModelState> {

  public static final MessagesListModelStateFactory INSTANCE = new MessagesListModelStateFactory();

  @Override
  public MessagesListModelState initialModelState() {
    return new MessagesListModelState(new CommonState(), EmptyList.INSTANCE);
  }
}
