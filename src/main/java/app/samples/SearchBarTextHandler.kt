package app.samples

import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState

// Variant 0 ignores the text; any other variant hands it to the search bar view state.
class SearchBarTextHandler(
    private val variant: Int,
) : (String) -> Any? {
    override fun invoke(text: String): Any? {
        return when (variant) {
            // Returns Unit rather than null, so variant 0 still yields a non-null result.
            0 -> Unit
            else -> SwiftlySearchBarViewState(text = text)
        }
    }
}
