/*
 * Ignores its String and flips the shared Boolean state, so two calls restore the original value.
 */
package app.samples

import androidx.compose.runtime.MutableState

class ToggleStateAction(
    val toggleState: MutableState<Boolean>
) : (String) -> Unit {
    override operator fun invoke(it: String): Unit = it.let {
                                toggleState.value = !toggleState.value
                            }
}
