package app.viewmodel.intents

import com.caltano.platform.ui.componentCore.SwiftlyJSScript

// kind 0: matches a script by id (the other kind, a copy of Compose foundation's text field value
// change handler, stands in TextFieldValueChangePiece).
class TextFieldActionFunction(
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any =
        when (kind) {
            // Acts as a predicate: true only when the script id equals target.
            else -> {
                val needle = target as String
                val s = arg as SwiftlyJSScript
                s.id == needle
            }
        }
}
