/*
 * Shows a web view inside a four-argument content slot. It reads the web view state from a Compose
 * State holder given at construction, not from the state argument passed to each call.
 */
package navdestinations

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.caltano.platform.componentlibrary.compose.organism.swiftlywebview.SwiftlyWebView
import com.caltano.platform.feature.webview.presentation.WebViewComponentViewState
import com.caltano.platform.feature.webview.presentation.WebViewViewState
import com.caltano.platform.framework.compose.JavaComposeBridge

class WebViewScreenContent(
   viewStateHolder: State<WebViewComponentViewState>,
) : Function4<ColumnScope, WebViewViewState, Composer?, Int, Unit> {
   /**
    * Kept as a State so its value is read inside the composable lambda, where Compose tracks the
    * read and recomposes when the holder changes.
    */
   val viewStateHolder: State<WebViewComponentViewState> = viewStateHolder

   override fun invoke(
      scaffoldPadding: ColumnScope,
      state: WebViewViewState,
      composer: Composer?,
      changed: Int,
   ) {
      // value is read each time this lambda composes, so the web view shows the latest
      // webViewViewState rather than the one current when invoke was called.
      val content: @Composable () -> Unit = {
         SwiftlyWebView(viewStateHolder.value.webViewViewState)
      }
      // A null composer throws NullPointerException here.
      JavaComposeBridge.invoke(content, composer!!, 1)
   }
}
