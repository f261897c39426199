package com.caltano.platform.ui.priretix.presentation.api.util

/**
 * The two answers to the location settings popup; value is what analytics records.
 */
enum class LocationSettingsPopupTapType(val value: String) {
    GoToSettings("GoToSettings"),
    Dismiss("Dismiss"),
}
