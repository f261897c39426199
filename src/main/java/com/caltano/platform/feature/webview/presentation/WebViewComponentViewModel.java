/*
 * View model contract for the web view component, binding its argument, intent, view state and
 * event types.
 */
package com.caltano.platform.feature.webview.presentation;

import com.caltano.platform.framework.mvi.MviViewModel;

public interface WebViewComponentViewModel extends MviViewModel<WebViewComponentArguments, WebViewComponentIntent, WebViewComponentViewState, WebViewComponentExternalEvent> {
}
