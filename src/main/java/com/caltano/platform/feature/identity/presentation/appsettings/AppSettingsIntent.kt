/*
 * The app settings screen's only intent, carrying the id of the tapped row.
 */
package com.caltano.platform.feature.identity.presentation.appsettings

import com.caltano.platform.framework.mvi.Intent

sealed interface AppSettingsIntent : Intent {
    data class ItemClicked(val id: String) : AppSettingsIntent
}
