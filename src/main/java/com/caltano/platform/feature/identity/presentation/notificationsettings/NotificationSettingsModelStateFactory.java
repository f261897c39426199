/*
 * Builds the starting model state for notification settings; the class is package-private, so code
 * outside this package cannot reach it, even through the public INSTANCE.
 */
package com.caltano.platform.feature.identity.presentation.notificationsettings;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

import kotlin.collections.EmptyList;

final class NotificationSettingsModelStateFactory implements ModelStateFactory<NotificationSettingsModelState> {
    public static final NotificationSettingsModelStateFactory INSTANCE = new NotificationSettingsModelStateFactory();

    public NotificationSettingsModelStateFactory() {
    }

    @Override
    public final NotificationSettingsModelState initialModelState() {
        // Begins with a new CommonState, Kotlin's shared empty list and the flag false.
        return new NotificationSettingsModelState(new CommonState(), EmptyList.INSTANCE, false);
    }
}
