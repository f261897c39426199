/*
 * Carries everything the MiroLor screen renders: a title, full-width image and subtitle, a
 * scan-card button, separator text, a loyalty ID text input with its change callback and a
 * pending-focus flag, a continue button, and no-loyalty-ID text and button.
 */
package com.caltano.platform.feature.identity.presentation.mirolor

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyFullWidthImageViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState

/**
 * Because the input-change callback is a constructor property, it takes part in the data class
 * equals, so two states that differ only in lambda instance compare unequal.
 */
public data class MiroLorViewState(
    override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState,
    val titleText: SwiftlyTextViewState,
    val image: SwiftlyFullWidthImageViewState,
    val subtitleText: SwiftlyTextViewState,
    val scanLoyaltyCardButton: SwiftlyButtonViewState,
    val separatorText: SwiftlyTextViewState,
    val loyaltyIdInput: SwiftlyTextInputViewState,
    val onLoyaltyIdInputChanged: (String) -> Unit,
    val pendingInputFocus: Boolean,
    val continueButton: SwiftlyButtonViewState,
    val noLoyaltyIdText: SwiftlyTextViewState,
    val noLoyaltyIdButton: SwiftlyButtonViewState,
) : ScreenViewState<MiroLorViewState>
