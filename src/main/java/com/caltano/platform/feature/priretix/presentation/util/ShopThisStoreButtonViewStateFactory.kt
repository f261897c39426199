/*
 * Chooses the view state for the tall primary confirm-store button. While the caller flags
 * loading, the button shows only a pending icon in the Loading state and isValid is ignored.
 * Otherwise it shows the confirm text and is Active or Inactive according to isValid. Both
 * branches pass the same onClick through.
 */
package com.caltano.platform.feature.priretix.presentation.util

import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonIcon
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyIconOrientation

internal fun createShopThisStoreButtonViewState(
    shouldDisplayConfirmStoreLoadingState: Boolean,
    isValid: Boolean,
    viewModelDependencies: ViewModelDependencies,
    onClick: () -> Unit
) = if (shouldDisplayConfirmStoreLoadingState) {
    // This branch shows no text, so the string provider is not read here.
    SwiftlyButtonViewState(
        content = SwiftlyButtonContent.Icon(
            icon = SwiftlyButtonIcon(
                icon = SemanticIcon.Pending,
                orientation = SwiftlyIconOrientation.None
            )
        ),
        style = SwiftlyButtonStyle.Primary,
        state = SwiftlyButtonState.Loading,
        height = SwiftlyButtonHeight.Tall,
        onClick = onClick
    )
} else {
    // Example: loading false and isValid false gives the confirm text with an Inactive state.
    SwiftlyButtonViewState(
        content = SwiftlyButtonContent.Text(viewModelDependencies.stringProvider.string(Strings.fulfillment_selector_confirm)),
        style = SwiftlyButtonStyle.Primary,
        state = if (isValid) SwiftlyButtonState.Active else SwiftlyButtonState.Inactive,
        height = SwiftlyButtonHeight.Tall,
        onClick = onClick
    )
}
