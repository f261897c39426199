/*
 * Screen view model contract for messages. Its intents are typed only as Object, its one outward
 * event is a message click, and it exposes child view models for the message list and the bottom
 * ads.
 */
package com.caltano.platform.feature.inbox.presentation.messages;

import com.caltano.platform.feature.inbox.presentation.messageslist.MessagesListViewModel;
import com.caltano.platform.framework.mvi.ScreenViewModel;
import com.caltano.platform.presentation.ads.AdsViewModel;

import org.jetbrains.annotations.NotNull;

public interface MessagesViewModel extends ScreenViewModel<MessagesArguments, Object, MessagesViewState, MessagesExternalEvents$DidClickMessage> {

  @NotNull
  MessagesListViewModel getMessagesListViewModel();

  @NotNull
  AdsViewModel getBottomAdsViewModel();
}
