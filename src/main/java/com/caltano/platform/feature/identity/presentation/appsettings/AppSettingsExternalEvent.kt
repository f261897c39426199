/*
 * The single event the app settings screen sends out: a tap on app settings.
 */
package com.caltano.platform.feature.identity.presentation.appsettings

import com.caltano.platform.framework.mvi.ExternalEvent

public sealed class AppSettingsExternalEvent : ExternalEvent {
    public data object DidClickAppSettings : AppSettingsExternalEvent()
}
