/*
 * Holds one event, LoadLanraRelScreen, a data object, so every use is the same instance.
 */
package com.caltano.platform.feature.componentlibrary.presentation.navigation

import com.caltano.platform.framework.mvi.ExternalEvent

/**
 * The component library's navigation events.
 */
sealed interface LanraRelNavigationEvent : ExternalEvent {
    data object LoadLanraRelScreen : LanraRelNavigationEvent
}
