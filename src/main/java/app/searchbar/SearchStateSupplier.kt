/*
 * Supplier with two modes, chosen by kind. Kind 0 builds a new Compose text field state from the
 * search bar's current text. Any other kind fetches the accessibility service through a message
 * list fragment's context.
 */
package app.searchbar

import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState
import com.urbanairship.messagecenter.ui.MessageCenterListFragment

class SearchStateSupplier(
    private val source: Any,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val searchState = source as SwiftlySearchBarViewState
                // The selection is collapsed at the end of the text, so the caret starts after the
                // last character. For example, the text "milk" gives TextRange(4, 4).
                return mutableStateOf(
                    TextFieldValue(searchState.text, TextRange(searchState.text.length, searchState.text.length))
                )
            }
            else -> {
                // requireContext throws if the fragment is not attached, and a null service fails
                // the non-null cast.
                val systemService = (source as MessageCenterListFragment).requireContext()
                    .getSystemService("accessibility")
                return systemService as AccessibilityManager
            }
        }
    }
}
