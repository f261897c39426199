/*
 * Kind 0 copies a share sheet demo state with the text from a captured text-changed intent. Any
 * other kind writes the String argument into a captured MutableState and returns Unit.
 */
package app.sharesheet

import androidx.compose.runtime.MutableState
import com.caltano.platform.feature.componentlibrary.presentation.sharesheet.ShareSheetDemoIntent
import com.caltano.platform.feature.componentlibrary.presentation.sharesheet.ShareSheetDemoModelState

// Shared function object; [kind] selects which captured lambda body runs.
class ShareSheetIntentLambda(
    val captured: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * The MutableState cast checks only the type, not its String parameter.
     */
    override fun invoke(value: Any?): Any? =
        when (kind) {
            0 ->
                (value as ShareSheetDemoModelState).copy(
                    textToShare = (captured as ShareSheetDemoIntent.OnTextChanged).text,
                )
            else -> {
                (captured as MutableState<String>).value = value as String
                Unit
            }
        }
}
