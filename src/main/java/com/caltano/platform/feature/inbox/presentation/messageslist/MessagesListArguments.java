/*
 * Carries no fields, so the single INSTANCE serves as the message list's Arguments value.
 */
package com.caltano.platform.feature.inbox.presentation.messageslist;

import com.caltano.platform.framework.mvi.Arguments;

public final class MessagesListArguments implements Arguments {

  public static final MessagesListArguments INSTANCE = new MessagesListArguments();
}
