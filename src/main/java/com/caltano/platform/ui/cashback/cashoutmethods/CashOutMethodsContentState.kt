/*
 * Describes the three states a cash-out methods screen can show: an entry form, a failure, or a
 * completed cash-out. Because the base class is sealed, a `when` over it can cover every case
 * without an `else` branch.
 */
package com.caltano.platform.ui.cashback.cashoutmethods

import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState
import com.caltano.platform.ui.componentCore.SwiftlySegmentedControlViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState
import kotlinx.serialization.Serializable

@Serializable
public sealed class CashOutMethodsContentState {
    /**
     * Form state, whose text input reports each edit through `onTextInputChanged`; the segmented
     * control is nullable, so it may be absent.
     */
    @Serializable
    public data class Content(
        val paymentMethodControlViewState: SwiftlySegmentedControlViewState?,
        val textInputViewState: SwiftlyTextInputViewState,
        val onTextInputChanged: (String) -> Unit,
        val buttonViewState: SwiftlyButtonViewState,
    ) : CashOutMethodsContentState()

    @Serializable
    public data class Failed(
        val emptyStateViewState: SwiftlyEmptyStateViewState,
    ) : CashOutMethodsContentState()

    /**
     * Success state, pairing an empty-state view with a button for finding more deals.
     */
    @Serializable
    public data class CashOutSuccess(
        val emptyStateViewState: SwiftlyEmptyStateViewState,
        val findMoreDealsButtonViewState: SwiftlyButtonViewState,
    ) : CashOutMethodsContentState()
}
