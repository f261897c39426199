/*
 * Produces the starting model state for the push notification prompt; the package-private class
 * exposes a public INSTANCE for use within this package.
 */
package com.caltano.platform.feature.identity.presentation.pushnotificationprompt;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

final class PushNotificationPromptModelStateFactory implements ModelStateFactory<PushNotificationPromptModelState> {
    public static final PushNotificationPromptModelStateFactory INSTANCE = new PushNotificationPromptModelStateFactory();

    public PushNotificationPromptModelStateFactory() {
    }

    @Override
    public final PushNotificationPromptModelState initialModelState() {
        // Each call builds a fresh state with a new CommonState, the not-sent opt-in status and
        // the flag false.
        return new PushNotificationPromptModelState(
                new CommonState(),
                OptInRequestStatus.NotSent.INSTANCE,
                false
        );
    }
}
