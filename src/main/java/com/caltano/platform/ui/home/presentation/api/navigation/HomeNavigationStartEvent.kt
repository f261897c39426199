/*
 * An external event with one data-free case, StartHome, which starts home navigation.
 */
package com.caltano.platform.ui.home.presentation.api.navigation

import com.caltano.platform.framework.mvi.ExternalEvent

sealed class HomeNavigationStartEvent : ExternalEvent {
    data object StartHome : HomeNavigationStartEvent()
}
