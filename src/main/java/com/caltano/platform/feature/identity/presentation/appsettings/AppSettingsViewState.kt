/*
 * What the app settings screen renders: the shared common and screen view states, plus the ordered
 * setting rows built by the view model.
 */
package com.caltano.platform.feature.identity.presentation.appsettings

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState

data class AppSettingsViewState(
    override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState,
    val appSettings: List<AppSetting>,
) : ScreenViewState<AppSettingsViewState>
