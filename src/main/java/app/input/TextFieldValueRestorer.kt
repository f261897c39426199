@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.input

import androidx.compose.ui.text.AnnotatedStringSaver
import androidx.compose.ui.text.TextRangeSaver
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Kind 0: restores a text field value from its saved text and selection.
 * Other kinds accept a string and do nothing.
 */
class TextFieldValueRestorer(
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? =
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val list = arg as List<Any>
                // A list with fewer than two entries throws IndexOutOfBoundsException.
                val savedText = list[0]
                // A saved value of false stands for null.
                val annotatedString =
                    if (savedText == false || savedText == null) null else AnnotatedStringSaver.restore(savedText)
                val savedSelection = list[1]
                val selection =
                    if (savedSelection == false || savedSelection == null) null else TextRangeSaver.restore(savedSelection)
                // A missing text or selection throws NullPointerException here instead of falling
                // back to a default; composition is always null.
                TextFieldValue(annotatedString!!, selection!!, null)
            }
            else -> {
                arg as String
                Unit
            }
        }
}
