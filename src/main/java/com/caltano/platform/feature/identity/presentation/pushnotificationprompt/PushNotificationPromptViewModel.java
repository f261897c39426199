/*
 * Binds the arguments, intents, view state and external events of the push notification prompt to
 * ScreenViewModel.
 */
package com.caltano.platform.feature.identity.presentation.pushnotificationprompt;

import com.caltano.platform.framework.mvi.ScreenViewModel;

public interface PushNotificationPromptViewModel extends ScreenViewModel<PushNotificationPromptArguments, PushNotificationPromptIntent, PushNotificationPromptViewState, PushNotificationPromptExternalEvent> {
}
