/*
 * Fixes the ScreenViewModel type arguments for the app-settings screen: its arguments, the single
 * ItemClicked intent, its view state and the DidClickAppSettings event.
 */
package com.caltano.platform.feature.identity.presentation.appsettings;

import com.caltano.platform.framework.mvi.ScreenViewModel;

public interface AppSettingsViewModel extends ScreenViewModel<AppSettingsArguments, AppSettingsIntent.ItemClicked, AppSettingsViewState, AppSettingsExternalEvent.DidClickAppSettings> {
}
