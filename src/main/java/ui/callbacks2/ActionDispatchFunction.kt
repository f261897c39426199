/*
 * Dispatches one of three UI actions chosen by kind, casting target and arg to the types each
 * branch expects, so a mismatched pair fails with ClassCastException. The file-wide suppression of
 * visibility errors lets the toolbar branch call into TextFieldSelectionManager. The last branch
 * is a WebView factory: given a Context, it configures and returns a view that loads the source
 * held in the web view state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.callbacks2

import android.content.Context
import android.view.ViewGroup
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import com.caltano.platform.feature.products.presentation.searchhistory.DefaultSearchHistoryViewModel
import com.caltano.platform.feature.products.presentation.searchhistory.SearchHistoryIntent
import com.caltano.platform.ui.componentCore.SwiftlyWebViewSource
import com.caltano.platform.ui.componentCore.SwiftlyWebViewViewState

// kind 0: search history item click, 1: show the selection toolbar, otherwise: build the web view for a context.
class ActionDispatchFunction(
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Any {
    /**
     * Returns Unit for the history click, whatever showSelectionToolbar returns for kind 1, and
     * the new WebView otherwise.
     */
    override fun invoke(arg: Any?): Any =
        when (kind) {
            0 -> {
                val viewModel = target as DefaultSearchHistoryViewModel
                val text = arg as String
                viewModel.onIntent(SearchHistoryIntent.OnItemClicked(query = text))
                Unit
            }

            1 -> {
                val manager = target as TextFieldSelectionManager
                manager.showSelectionToolbar()
            }

            else -> {
                val state = target as SwiftlyWebViewViewState
                val ctx = arg as Context
                val view =
                    android.webkit.WebView(ctx).apply {
                        // Third-party cookies are accepted for this WebView only, set through the
                        // process-wide CookieManager.
                        android.webkit.CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
                        layoutParams =
                            ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT,
                            )

                        settings.javaScriptEnabled = true
                        // The client reports load errors and completion back through the state's
                        // callbacks.
                        webViewClient =
                            com.caltano.platform.componentlibrary.compose.organism.swiftlywebview.SwiftlyWebViewClient(
                                onLoadError = state.onLoadError,
                                onLoadFinished = { state.onLoadFinished() },
                            )
                        // Raw HTML loads with no base URL, so relative links in it have nothing to
                        // resolve against; URL sources are fetched with the state's headers added
                        // to the request.
                        when (val s = state.source) {
                            is SwiftlyWebViewSource.RawHtml ->
                                this.loadDataWithBaseURL(
                                    null,
                                    s.data,
                                    "text/html",
                                    "UTF-8",
                                    null,
                                )

                            is SwiftlyWebViewSource.Url ->
                                loadUrl(
                                    s.url,
                                    state.headers,
                                )
                        }
                    }
                view
            }
        }
}
