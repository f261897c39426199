package navdestinations

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.caltano.platform.componentlibrary.compose.organism.swiftlywebview.SwiftlyWebView
import com.caltano.platform.feature.webview.presentation.WebViewComponentViewState
import com.caltano.platform.feature.webview.presentation.WebViewViewState

class WebViewScreenContent(
   viewStateHolder: MutableState<WebViewComponentViewState>,
) {
   /**
    * The holder is exposed only as read-only State, so this class cannot replace the web view
    * state.
    */
   val viewStateHolder: State<WebViewComponentViewState> = viewStateHolder

   @Composable
   operator fun invoke(
      scaffoldPadding: ColumnScope,
      state: WebViewViewState,
   ) {
      // Reading the holder's value during composition makes this recompose whenever the web view
      // state changes.
      SwiftlyWebView(viewStateHolder.value.webViewViewState)
   }
}
