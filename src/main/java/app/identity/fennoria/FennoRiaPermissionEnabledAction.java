/*
 * Callback that reports to a push notification prompt view model that permission was enabled, by
 * passing the OnPermissionEnabled intent singleton to onIntent, then returns Unit.
 */
package app.identity.fennoria;

import com.caltano.platform.feature.identity.presentation.pushnotificationprompt.DefaultPushNotificationPromptViewModel;
import com.caltano.platform.feature.identity.presentation.pushnotificationprompt.PushNotificationPromptIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FennoRiaPermissionEnabledAction implements Function0 {
    public final DefaultPushNotificationPromptViewModel viewModel;

    public FennoRiaPermissionEnabledAction(DefaultPushNotificationPromptViewModel defaultPushNotificationPromptViewModel) {
        this.viewModel = defaultPushNotificationPromptViewModel;
    }

    /**
     * No check is made on the stored view model; a null one passed to the constructor throws
     * NullPointerException here, at call time.
     */
    @Override
    public final Object invoke() {
        DefaultPushNotificationPromptViewModel defaultPushNotificationPromptViewModel = this.viewModel;
        defaultPushNotificationPromptViewModel.onIntent(PushNotificationPromptIntent.OnPermissionEnabled.INSTANCE);
        return Unit.INSTANCE;
    }
}
