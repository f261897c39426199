/*
 * Fills a lazy column for a screen state. It adds an optional sticky header built by
 * SwiftlyStickyHeader2, then calls the imported shared errorContent helper. The caller's own
 * errorContent runs only when that helper returns true.
 */
package app.ui.lazy

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import com.caltano.platform.framework.compose.views.errorContent as screenErrorContent
import com.caltano.platform.framework.mvi.ScreenViewState

class ScreenLazyColumnContent(
    val screenState: ScreenViewState<*>,
    val headerContent: (@Composable ColumnScope.(ScreenViewState<*>) -> Unit)?,
    val errorContent: LazyListScope.(ScreenViewState<*>) -> Unit
) : (LazyListScope) -> Unit {

    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(lazyColumn: LazyListScope) {
        val topBarViewState = screenState.commonScreenViewState.topBarViewState
        // The header is skipped only when both the top bar state and the header lambda are null.
        if (topBarViewState != null || headerContent != null) {
            lazyColumn.stickyHeader {
                SwiftlyStickyHeader2(topBarViewState, headerContent, screenState)
            }
        }
        // The shared helper runs on every invocation, and the constructor's errorContent lambda
        // runs after it, only on true.
        if (lazyColumn.screenErrorContent(screenState)) {
            errorContent(lazyColumn, screenState)
        }
    }
}
