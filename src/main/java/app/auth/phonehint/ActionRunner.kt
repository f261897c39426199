@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.auth.phonehint

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.caltano.platform.framework.ui.navigation.sso.SsoScreenType
import com.urbanairship.embedded.AirshipEmbeddedView

// The mode picks which of the bundled actions runs on the target.
class ActionRunner(
    private val target: Any?,
    private val mode: Int
) : () -> Any? {

    /**
     * The target's type must match the mode, and a mismatch throws ClassCastException only when
     * the action runs, not at construction.
     */
    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                (target as (Any?) -> Any?).invoke(SsoScreenType.CustomOIDCSignIn)
                return Unit
            }
            1 -> {
                (target as MutableState<Boolean>).value = false
                return Unit
            }
            2 -> return AirshipEmbeddedView.a(target as AirshipEmbeddedView)
            else -> {
                // Selects the whole text of the field.
                val manager = target as TextFieldSelectionManager
                val text = manager.value.annotatedString
                // The range runs from 0 to the text length, so for "abc" it is TextRange(0, 3).
                val range = TextRange(0, manager.value.annotatedString.text.length)
                val newValue = TextFieldValue(text, range, null)
                manager.c.invoke(newValue)
                val selection = newValue.selection
                manager.w = selection
                manager.u = manager.u.copy(selection = selection)
                // Selection mode is entered last, after the new value and selection are stored.
                manager.enterSelectionMode(true)
                return Unit
            }
        }
    }
}
