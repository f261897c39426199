/*
 * The messages list takes no arguments, so this single object serves.
 */
package com.caltano.platform.feature.inbox.presentation.messageslist

import com.caltano.platform.framework.mvi.Arguments

public object MessagesListArguments : Arguments
