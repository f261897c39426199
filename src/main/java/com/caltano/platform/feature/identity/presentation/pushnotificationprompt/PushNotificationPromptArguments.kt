package com.caltano.platform.feature.identity.presentation.pushnotificationprompt

import com.caltano.platform.framework.mvi.Arguments

/**
 * The Push Notification Prompt screen takes no arguments: its view model is attached with this one instance.
 */
public data object PushNotificationPromptArguments : Arguments
