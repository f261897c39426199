/*
 * Holds what the delivery-address input screen displays: a heading text, one text input per
 * address field, an optional remove button, and the callback that reports field edits.
 */
package com.caltano.platform.feature.priretix.presentation.savedaddresses

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState

/**
 * Because onInputChanged is a function value, two states built with different lambda instances
 * compare unequal even when every other field matches.
 */
data class InputDeliveryAddressViewState(
    override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState,
    val enterDeliveryAddressText: SwiftlyTextViewState?,
    val addressInfoInputs: List<SwiftlyTextInputViewState>,
    val removeButton: SwiftlyButtonViewState?,

    val onInputChanged: (inputId: String, text: String) -> Unit,
    val suggestedAddressReceived: Boolean,
) : ScreenViewState<InputDeliveryAddressViewState>
