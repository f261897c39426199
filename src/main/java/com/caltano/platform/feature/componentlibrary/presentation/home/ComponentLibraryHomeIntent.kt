/*
 * User actions on the component library home screen; the view model maps each to its matching
 * external event.
 */
package com.caltano.platform.feature.componentlibrary.presentation.home

import com.caltano.platform.framework.mvi.Intent

sealed class ComponentLibraryHomeIntent : Intent {
    data object OnShareSheetDemoClicked : ComponentLibraryHomeIntent()

    data class OnComponentClicked(val componentName: String) : ComponentLibraryHomeIntent()
}
