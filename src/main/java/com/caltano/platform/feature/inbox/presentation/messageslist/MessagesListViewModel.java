/*
 * Fixes the message list contract to exactly one intent type, a message click, and one outward
 * event, a click.
 */
package com.caltano.platform.feature.inbox.presentation.messageslist;

import com.caltano.platform.framework.mvi.MviViewModel;

public interface MessagesListViewModel extends MviViewModel<MessagesListArguments, MessagesListIntent.OnMessageClicked, MessagesListViewState, MessagesListExternalEvent.DidClickMessage> {}
