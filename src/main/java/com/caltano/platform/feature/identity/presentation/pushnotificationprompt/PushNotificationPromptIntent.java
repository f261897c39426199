/*
 * Common base for the push notification prompt intents, tying them to Intent.
 */
package com.caltano.platform.feature.identity.presentation.pushnotificationprompt;

import com.caltano.platform.framework.mvi.Intent;

public abstract class PushNotificationPromptIntent implements Intent {
}
