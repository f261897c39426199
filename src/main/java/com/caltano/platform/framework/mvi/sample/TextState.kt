/*
 * Describes a text element; its only variant carries error text.
 */
package com.caltano.platform.framework.mvi.sample

sealed class TextState {
    data class Error(
        val text: String
    ) : TextState()
}
