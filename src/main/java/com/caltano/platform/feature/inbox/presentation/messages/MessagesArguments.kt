package com.caltano.platform.feature.inbox.presentation.messages

import com.caltano.platform.framework.mvi.Arguments

/**
 * The Messages screen takes no arguments: its view model is attached with this one instance.
 */
public data object MessagesArguments : Arguments
