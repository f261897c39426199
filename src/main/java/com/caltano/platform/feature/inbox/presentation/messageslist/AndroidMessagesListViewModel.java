/*
 * Adapts a generic MviViewModel to the MessagesListViewModel contract by handing it to
 * MviViewModelWrapper. The subclass adds no members of its own, so its behaviour is whatever the
 * wrapper does with the backing instance.
 */
package com.caltano.platform.feature.inbox.presentation.messageslist;

import com.caltano.platform.framework.mvi.MviViewModel;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;

public final class AndroidMessagesListViewModel extends MviViewModelWrapper<MessagesListArguments, MessagesListIntent.OnMessageClicked, MessagesListViewState, MessagesListExternalEvent.DidClickMessage>
    implements MessagesListViewModel {

  public AndroidMessagesListViewModel(MviViewModel backing) {
    super(backing);
  }
}
