/*
 * Builds a no-icon modal dialog about device location services. It reads the title, body and
 * button texts from the string provider and wires the caller's two callbacks to the buttons. The
 * configured platform picks one of two body strings, and both are formatted with the app name in
 * title case. Dismissing the dialog outside the buttons runs the same callback as cancel.
 */
package com.caltano.platform.feature.priretix.presentation.util

import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.config.Platform
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.resources.Strings
import com.caltano.platform.ui.componentCore.ModalButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState
import com.caltano.platform.util.titleCase

internal fun calculateNonAuthorizedLocationAlertViewState(
    viewModelDependencies: ViewModelDependencies,
    onPermissionDialogConfirmed: () -> Unit,
    onPermissionDialogDismissed: () -> Unit
): SwiftlyDialogViewState.ModalNoIcon {
    val title = viewModelDependencies.stringProvider.string(Strings.location_services_device_title)
    // The cast requires the configuration provider to be AppConfigurationProviderImpl; any other
    // implementation throws ClassCastException here.
    val platform = (viewModelDependencies.appConfigurationProvider as AppConfigurationProviderImpl).platformConfiguration.platform
    val message = when (platform) {
        Platform.Android -> viewModelDependencies.stringProvider.formatted(
            Strings.location_services_iOS_body,
            viewModelDependencies.appConfigurationProvider.packageConfiguration.appName.titleCase()
        )
        else -> viewModelDependencies.stringProvider.formatted(
            Strings.location_services_android_body,
            viewModelDependencies.appConfigurationProvider.packageConfiguration.appName.titleCase()
        )
    }

    val actionButton = viewModelDependencies.stringProvider.string(Strings.location_services_device_settings)
    val cancelButton = viewModelDependencies.stringProvider.string(Strings.location_services_device_dismiss)
    val buttons = ModalButtonViewState.defaultButtons(
        cancelText = cancelButton,
        confirmText = actionButton,
        onCancel = onPermissionDialogDismissed,
        onConfirm = onPermissionDialogConfirmed
    )
    // onDismissRequest reuses the cancel callback, so closing the dialog without a button behaves
    // like pressing cancel.
    return SwiftlyDialogViewState.ModalNoIcon(
        title = title,
        description = message,
        buttons = buttons,
        onDismissRequest = onPermissionDialogDismissed
    )
}
