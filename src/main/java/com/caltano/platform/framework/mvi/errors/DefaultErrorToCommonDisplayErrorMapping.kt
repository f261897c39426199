/*
 * Maps a domain error to an empty-state display error that carries an icon, a colour, a localised
 * message and analytics metadata.
 */
package com.caltano.platform.framework.mvi.errors

import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.mvi.CommonDisplayError
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.SwiftlyStringProvider
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState

/**
 * The label is turned into text through the given string provider when the mapping runs.
 */
fun Error.asEmptyStateDisplayError(stringProvider: SwiftlyStringProvider): CommonDisplayError.EmptyState {
    // Error.Network gets the no-Wi-Fi icon and no-internet text; every other error gets the
    // warning icon and refresh text.
    val (icon: SemanticIcon, label: Strings) = when (this) {
        Error.Network -> Pair(SemanticIcon.NoWifi, Strings.common_error_no_internet)
        else -> Pair(SemanticIcon.Warning, Strings.common_error_refresh)
    }

    // The icon colour is always AdditionalFail. The analytics value is taken from this same
    // error.
    return CommonDisplayError.EmptyState(
        emptyStateViewState = SwiftlyEmptyStateViewState(
            icon = icon,
            iconColor = SemanticColor.AdditionalFail,
            text = stringProvider.string(label)
        ),
        metadata = parseErrorForAnalytics()
    )
}
