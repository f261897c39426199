/*
 * Carries the id of the message whose details the screen fetches.
 */
package com.caltano.platform.feature.inbox.presentation.details

import com.caltano.platform.framework.mvi.Arguments

public data class MessageDetailsArguments(
    val messageId: String,
) : Arguments
