/*
 * Sets the Boolean state to true when invoked with true. A false value changes nothing, and the
 * string is ignored.
 */
package app.ads.ui

import androidx.compose.runtime.MutableState

internal class LambdaAdapter(val state: MutableState<Boolean>) : (String, Boolean) -> Unit {
    override fun invoke(p1: String, value: Boolean) {
        if (value) state.value = true
    }
}
