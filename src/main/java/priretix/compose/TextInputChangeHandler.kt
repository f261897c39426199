package priretix.compose

import androidx.compose.runtime.MutableState

/**
 * Stores the new text in [state] and passes it on to [onValueChange].
 */
class TextInputChangeHandler(
    val state: MutableState<String>,
    val onValueChange: (String) -> Unit,
) : (String) -> Unit {
    /**
     * State is set before the callback, so onValueChange sees the field already holding newValue.
     */
    override fun invoke(newValue: String) {
        state.value = newValue
        onValueChange(newValue)
    }
}
