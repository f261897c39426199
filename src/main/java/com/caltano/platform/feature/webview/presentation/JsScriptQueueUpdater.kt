/*
 * Turns a run request into a state transformer that appends one JavaScript entry to the web view's
 * script queue, with callbacks routed to the view model.
 */
package com.caltano.platform.feature.webview.presentation

import com.caltano.platform.ui.componentCore.SwiftlyJSScript
import java.util.UUID

class JsScriptQueueUpdater(
  private val intent: WebViewComponentIntent,
  private val viewModel: DefaultWebViewComponentViewModel,
) : (WebViewComponentModelState) -> WebViewComponentModelState {
  override fun invoke(state: WebViewComponentModelState): WebViewComponentModelState {
    // Adds to a copy of the queue, giving each entry a random id; the intent must be
    // OnRunJSScript, or the cast throws.
    val newQueue =
      state.jsScriptQueue.toMutableList().apply {
        add(
          SwiftlyJSScript(
            id = UUID.randomUUID().toString(),
            script = (intent as WebViewComponentIntent.OnRunJSScript).jsScript,
            onHandled = viewModel::onJSScriptCompleted,
            onResult = viewModel::onJSScriptMessage,
          )
        )
      }
    return state.copy(jsScriptQueue = newQueue.toList())
  }
}
