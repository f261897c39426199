/*
 * Android wrapper for the push notification prompt view model; it hands the given model to
 * MviViewModelWrapper with the prompt's argument, intent, state and event types and adds nothing
 * else.
 */
package com.caltano.platform.feature.identity.presentation.pushnotificationprompt;

import com.caltano.platform.framework.mvi.MviViewModel;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;

public final class AndroidPushNotificationPromptViewModel
        extends MviViewModelWrapper<PushNotificationPromptArguments, PushNotificationPromptIntent, PushNotificationPromptViewState, PushNotificationPromptExternalEvent>
        implements PushNotificationPromptViewModel {

    public AndroidPushNotificationPromptViewModel(PushNotificationPromptViewModel mviViewModel) {
        super(mviViewModel);
    }
}
