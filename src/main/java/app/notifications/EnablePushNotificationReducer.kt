/*
 * Produces notification settings state with the push-notification entry set to a given enabled
 * value. Whether that entry exists is checked against the view model's current view state, but the
 * change is applied to the state passed in. If the entry exists, replaceItemMatching gets
 * NotificationSettingsLambda(0) as the matcher and NotificationSettingCopier as the rebuilder.
 * Otherwise a new entry is built from string resources, bound to the view model's toggle handler,
 * and prepended.
 */
package app.notifications

import com.caltano.platform.feature.identity.presentation.notificationsettings.DefaultNotificationSettingsViewModel
import com.caltano.platform.feature.identity.presentation.notificationsettings.NotificationSettingsModelState
import com.caltano.platform.feature.identity.presentation.notificationsettings.NotificationSetting
import com.caltano.platform.resources.Strings
import com.caltano.platform.util.replaceItemMatching

internal class EnablePushNotificationReducer(
    val viewModel: DefaultNotificationSettingsViewModel,
    val enabled: Boolean,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // The cast throws ClassCastException if the reducer is handed any other state type.
        val state = p1 as NotificationSettingsModelState
        // The view state, not the incoming state, decides which branch runs, so the two can
        // disagree if they hold different lists.
        val existing =
            viewModel.viewState.notificationSettings.firstOrNull {
                it.id == "enable-push-notification"
            }

        return if (existing != null) {
            // The casts adapt the two Any-typed function objects to the typed matcher and
            // transformer parameters that replaceItemMatching takes.
            state.copy(notificationSettings = state.notificationSettings.replaceItemMatching(NotificationSettingsLambda(0) as (NotificationSetting) -> Boolean, NotificationSettingCopier(enabled) as (NotificationSetting) -> NotificationSetting))
        } else {
            // Without a push entry, that entry is added ahead of the other settings held
            // in state.
            state.copy(
                notificationSettings =
                    listOf(
                        NotificationSetting(
                            "enable-push-notification",
                            isEnabled = enabled,
                            title =
                                viewModel.viewModelDependencies.stringProvider.string(
                                    Strings.notification_settings_enable_push_notification_label,
                                ),
                            description =
                                viewModel.viewModelDependencies.stringProvider.string(
                                    Strings.notification_settings_enable_push_notification_description,
                                ),
                            onToggle = viewModel::onToggleSwitch,
                        ),
                    ) + state.notificationSettings,
            )
        }
    }
}
