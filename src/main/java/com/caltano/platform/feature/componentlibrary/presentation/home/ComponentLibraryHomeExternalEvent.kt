/*
 * Outward events of the component library home screen: opening the share sheet demo, or a tapped
 * component's name.
 */
package com.caltano.platform.feature.componentlibrary.presentation.home

import com.caltano.platform.framework.mvi.ExternalEvent

sealed class ComponentLibraryHomeExternalEvent : ExternalEvent {
    data object DidClickOnShareSheetDemo : ComponentLibraryHomeExternalEvent()

    data class DidClickOnComponent(val componentName: String) : ComponentLibraryHomeExternalEvent()
}
