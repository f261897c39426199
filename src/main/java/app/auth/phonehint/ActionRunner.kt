/*
 * Runs one no-argument action on an untyped target, chosen by mode. Mode 0 calls the target as a
 * one-argument function with the custom OIDC sign-in screen type, 1 sets a Boolean state to false,
 * 2 delegates to AirshipEmbeddedView, and any other value selects the field's text. A target that
 * doesn't match its mode throws ClassCastException.
 */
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

    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                (target as (Any?) -> Any?).invoke(SsoScreenType.CustomOIDCSignIn)
                return Unit
            }
            // The generic casts here and in mode 0 can't check type arguments at runtime.
            1 -> {
                (target as MutableState<Boolean>).value = false
                return Unit
            }
            // Only this branch hands back the call's own result; every other branch returns Unit.
            2 -> return AirshipEmbeddedView.a(target as AirshipEmbeddedView)
            else -> {
                // Selects the whole text of the field.
                val manager = target as TextFieldSelectionManager
                manager.selectAll()
                return Unit
            }
        }
    }
}
