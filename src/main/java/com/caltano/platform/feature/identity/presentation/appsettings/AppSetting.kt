/*
 * One row on the app settings screen: identifier, texts and the action run when tapped.
 */
package com.caltano.platform.feature.identity.presentation.appsettings

import app.deferred.bk.AppSettingsItemClickAction

data class AppSetting(
    val id: String,
    val label: String,
    val description: String,
    val onClick: AppSettingsItemClickAction,
)
