/*
 * Holds the display-ready values that mapViewState builds from the model state.
 */
package com.caltano.platform.framework.mvi.sample

import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ViewStateCommon

/**
 * errorTextState is null when there is no error message to display.
 */
data class SampleViewState(
    val emailTextState: TextInputState,
    val passwordTextState: TextInputState,
    val errorTextState: TextState?,
    val loginButtonState: ButtonState,

    override val commonViewState: CommonViewState
) : ViewStateCommon<SampleViewState>
