/*
 * Describes how a text input field should be displayed.
 */
package com.caltano.platform.framework.mvi.sample

sealed class TextInputState {
    data class Normal(
        val text: String
    ) : TextInputState()
}
