/*
 * Base for the push notification prompt events, making each one an ExternalEvent.
 */
package com.caltano.platform.feature.identity.presentation.pushnotificationprompt;

import com.caltano.platform.framework.mvi.ExternalEvent;

public abstract class PushNotificationPromptExternalEvent implements ExternalEvent {
}
