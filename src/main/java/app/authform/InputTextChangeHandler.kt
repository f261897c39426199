package app.authform

import androidx.compose.runtime.MutableState

/**
 * Stores a new text value in [state] and forwards it to [callback].
 */
class InputTextChangeHandler(
    val state: MutableState<String>,
    val callback: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(newValue: String) {
        // The state is written before the callback runs, so it already holds newValue.
        state.value = newValue
        callback(newValue)
    }
}
