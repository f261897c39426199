/*
 * Passes each incoming AnnotatedString, together with the captured node, to
 * TextAnnotatedStringNode.b, which is reached by suppressing visibility checks. The callback
 * always answers true.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.deals.lambdas

import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.ui.text.AnnotatedString

internal class DealsStateLambda4(val coordinator: TextAnnotatedStringNode) : Function1<AnnotatedString, Boolean> {
    override fun invoke(text: AnnotatedString): Boolean {
        TextAnnotatedStringNode.b(coordinator, text)
        return true
    }
}
