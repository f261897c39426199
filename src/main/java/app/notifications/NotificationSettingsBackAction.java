/*
 * Sends the common back-pressed intent to a notification settings view model each time it is
 * invoked and returns Unit, so it can serve as a no-argument back callback.
 */
package app.notifications;

import com.caltano.platform.feature.identity.presentation.notificationsettings.DefaultNotificationSettingsViewModel;
import com.caltano.platform.framework.mvi.CommonIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NotificationSettingsBackAction implements Function0 {
    public final DefaultNotificationSettingsViewModel viewModel;

    public NotificationSettingsBackAction(DefaultNotificationSettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        viewModel.onIntent(CommonIntent.OnBackPressed.INSTANCE);
        return Unit.INSTANCE;
    }
}
