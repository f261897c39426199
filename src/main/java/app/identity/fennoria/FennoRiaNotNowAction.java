/*
 * Zero-argument callback bound to one push notification prompt view model. Each call sends it the
 * OnNotNowClicked intent singleton and returns Unit.
 */
package app.identity.fennoria;

import com.caltano.platform.feature.identity.presentation.pushnotificationprompt.DefaultPushNotificationPromptViewModel;
import com.caltano.platform.feature.identity.presentation.pushnotificationprompt.PushNotificationPromptIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FennoRiaNotNowAction implements Function0 {
    public final DefaultPushNotificationPromptViewModel viewModel;

    public FennoRiaNotNowAction(DefaultPushNotificationPromptViewModel defaultPushNotificationPromptViewModel) {
        this.viewModel = defaultPushNotificationPromptViewModel;
    }

    @Override
    public final Object invoke() {
        // The intent is the shared INSTANCE, so repeated calls send the same object. The view
        // model is fixed at construction and never swapped.
        DefaultPushNotificationPromptViewModel defaultPushNotificationPromptViewModel = this.viewModel;
        defaultPushNotificationPromptViewModel.onIntent(PushNotificationPromptIntent.OnNotNowClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
