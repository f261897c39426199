/*
 * Describes what the cart checkout screen renders: a title and a close callback. From these it
 * builds a simple top bar whose back button uses the CLOSE style and calls onCloseClick.
 */
package com.caltano.platform.feature.cart.presentation.cart

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.BackButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState

data class CartCheckoutViewState(
    override val commonViewState: CommonViewState,
    val title: String,
    val onCloseClick: () -> Unit,
) : ScreenViewState<CartCheckoutViewState> {

    /**
     * Declared outside the constructor and fixed at true, so the generated equals ignores it.
     */
    val closeEnabled: Boolean = true

    /**
     * Built once at construction from title and onCloseClick, so a copy with a new title also gets
     * a new top bar.
     */
    override val commonScreenViewState: CommonScreenViewState =
        CommonScreenViewState(
            SwiftlyTopBarViewState.Simple(
                title = title,
                backButton = true,
                backButtonStyle = BackButtonStyle.CLOSE,
                onBackButtonClick = onCloseClick,
            )
        )

    /**
     * Replaces the generated hash so that closeEnabled and commonScreenViewState are included.
     * equals still compares only commonViewState, title and onCloseClick, and both extra values
     * are derived from those or constant.
     */
    override fun hashCode(): Int {
        var result = commonViewState.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + closeEnabled.hashCode()
        result = 31 * result + onCloseClick.hashCode()
        result = 31 * result + commonScreenViewState.hashCode()
        return result
    }

    override fun toString(): String =
        "CartCheckoutViewState(commonViewState=$commonViewState, title=$title, closeEnabled=$closeEnabled, onCloseClick=$onCloseClick, commonScreenViewState=$commonScreenViewState)"
}
