package com.caltano.platform.feature.webview.presentation

import com.caltano.platform.framework.mvi.Intent

/**
 * Sealed, so a when over these intents covers error reporting and error-dialog dismissal and
 * nothing else.
 */
sealed class WebViewIntent : Intent {
  /**
   * WebViewError intent is used to notify the ViewModel about an error that occurred while loading the web page.
   */
  data class WebViewError(val code: WebErrorStatus) : WebViewIntent()

  /**
   * OnWebErrorDialogDismissClicked intent is used to notify the ViewModel that the user dismissed the web page error
   * dialog.
   */
  data object OnWebErrorDialogDismissClicked : WebViewIntent()
}
