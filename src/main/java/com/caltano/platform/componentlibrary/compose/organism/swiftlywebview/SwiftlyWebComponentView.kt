/*
 * Shows a web page in Compose by picking a spinner, an error message or an embedded Android
 * WebView from one view state. The loading and error views claim the column's leftover height
 * through weight, which needs a ColumnScope. The Recompose functions give them a Column of their
 * own and hand the content to JavaComposeBridge along with the caller's composer and changed
 * flags.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlywebview

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyemptystate.SwiftlyEmptyState
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState
import com.caltano.platform.ui.componentCore.SwiftlyWebViewComponentViewState
import com.caltano.platform.util.testTag.TestTag
import app.ui.lambdas2.WebViewOrCouponLambda
import webview.WebViewUpdateLambda
import com.caltano.platform.framework.compose.JavaComposeBridge

@Composable
public fun SwiftlyWebComponentView(
    state: SwiftlyWebViewComponentViewState,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier.fillMaxSize()) {
        // When loading is true, error and source are never checked, so a state that has both
        // loading and an error shows only the spinner.
        if (state.loading) {
            LoadingState()
        }
        else {
            // also returns the error itself, so a non-null error shows ErrorState and skips the
            // elvis branch; only a null error reaches WebView.
            state.error
                ?.also { ErrorState(it.icon, it.text) }
                ?: WebView(state)
        }
    }
}

@Composable
private fun ColumnScope.ErrorState(
    icon: SemanticIcon,
    errorText: String
) {
    // weight(1f) makes the box fill the column height left over, which is the whole column when it
    // is the only child.
    Box(
        modifier = Modifier
            .weight(1f)
    ) {
        SwiftlyEmptyState(
            state = SwiftlyEmptyStateViewState(
                icon = icon,
                iconColor = SemanticColor.AdditionalFail,
                text = errorText,
            )
        )
    }
}

@Composable
private fun ColumnScope.LoadingState() {
    Box(
        modifier = Modifier
            .weight(1f)
            .fillMaxWidth(1f)
    ) {
        CircularProgressIndicator(
            modifier = Modifier.testTag(TestTag.CircularProgressIndicator),
            color = LocalSwiftlyColors.current.accentsPrimary
        )
    }
}

@SuppressLint("SetJavaScriptEnabled")
@Composable
private fun WebView(viewState: SwiftlyWebViewComponentViewState) {
    val currentUrlState = remember { mutableStateOf(viewState.source) }
    // Seeded once, and false whenever this runs from SwiftlyWebComponentView; it is handed as a
    // holder to the update lambda and is not reset from later view states.
    val loading = remember { mutableStateOf(viewState.loading) }
    // Starts null and is shared with the update lambda across recompositions.
    val currentScriptInjector = remember { mutableStateOf<String?>(null) }
    // Written on every recomposition so the key below sees the latest source, not only the first
    // one remembered.
    currentUrlState.value = viewState.source
    // A new web view is created whenever the source changes
    key(currentUrlState.value) {
        // The factory's result is cast to android.webkit.WebView, so the cast throws
        // ClassCastException if the lambda returns any other view.
        AndroidView(
            factory = { context -> WebViewOrCouponLambda(viewState)(context) as android.webkit.WebView },
            update = WebViewUpdateLambda(loading, viewState, currentScriptInjector)
        )
    }
}

/** Redraws LoadingState for app.webview.ui.WebComponentFlagComposable, which keeps no column scope: it gets a column of its own. */
fun RecomposeLoadingState(changed: Int, composer: androidx.compose.runtime.Composer): Any {
    val content: @Composable () -> Unit = { Column { LoadingState() } }
    return JavaComposeBridge.invoke(content, composer, changed)
}

/** Redraws ErrorState for app.webview.ui.WebComponentIconComposable, which keeps no column scope: it gets a column of its own. */
fun RecomposeErrorState(changed: Int, composer: androidx.compose.runtime.Composer, icon: SemanticIcon, errorText: String): Any {
    val content: @Composable () -> Unit = { Column { ErrorState(icon, errorText) } }
    return JavaComposeBridge.invoke(content, composer, changed)
}

/** Redraws WebView for app.webview.ui.WebComponentViewStateComposable. */
fun RecomposeWebView(changed: Int, composer: androidx.compose.runtime.Composer, viewState: SwiftlyWebViewComponentViewState): Any {
    val content: @Composable () -> Unit = { WebView(viewState) }
    return JavaComposeBridge.invoke(content, composer, changed)
}
